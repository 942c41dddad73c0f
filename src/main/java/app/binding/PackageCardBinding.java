/*
 * Base for a ticket package card. It keeps the icon, count, expiry and name views as public fields
 * and declares setPackageBean. PackageCardBindingImpl implements that setter by storing the bean
 * and scheduling a rebind that fills those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.PackageBean;

public abstract class PackageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView ticketName;

  public PackageBean mPackageBean;

  /**
   * The argument order is matched by position against the Impl's casts of bindings entries 1, 5, 4
   * and 3.
   */
  public PackageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketIcon, TextView ticketCount, TextView expireDate, TextView ticketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketIcon = ticketIcon;
    this.ticketCount = ticketCount;
    this.expireDate = expireDate;
    this.ticketName = ticketName;
  }

  public abstract void setPackageBean(@Nullable PackageBean packageBean);
}
