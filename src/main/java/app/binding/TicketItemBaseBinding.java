/*
 * Declares the title and icon views of a ticket item and its bound PackageBean; TicketItemBinding
 * supplies the views and implements setPackageBean.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.PackageBean;

public abstract class TicketItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Last bean passed to setPackageBean in TicketItemBinding, which reads it once per pass; it is
   * null until then.
   */
  public PackageBean mPackageBean;

  public TicketItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setPackageBean(@Nullable PackageBean packageBean);
}
