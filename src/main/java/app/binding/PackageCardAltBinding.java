package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.PackageBean;

/**
 * Same views and setter as PackageCardBinding, for a layout without the ticket-type tag.
 */
public abstract class PackageCardAltBinding extends ViewDataBinding {
  public final ImageView ticketIcon;

  public final TextView ticketCount;

  public final TextView expireDate;

  public final TextView ticketName;

  public PackageBean mPackageBean;

  public PackageCardAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketIcon, TextView ticketCount, TextView expireDate, TextView ticketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketIcon = ticketIcon;
    this.ticketCount = ticketCount;
    this.expireDate = expireDate;
    this.ticketName = ticketName;
  }

  public abstract void setPackageBean(@Nullable PackageBean packageBean);
}
