/*
 * Adds no views and no state of its own. The constructor forwards the four views to
 * PackageCardBinding in the same order, and setPackageBean stays abstract for a concrete subclass
 * to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alronor.battle.bean.PackageBean;

/**
 * Same views and setter as PackageCardBinding, for a layout without the ticket-type tag.
 */
public abstract class PackageCardAltBinding extends PackageCardBinding {
  public PackageCardAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketIcon, TextView ticketCount, TextView expireDate, TextView ticketName) {
    super(_bindingComponent, _root, _localFieldCount, ticketIcon, ticketCount, expireDate, ticketName);
  }

  public abstract void setPackageBean(@Nullable PackageBean packageBean);
}
