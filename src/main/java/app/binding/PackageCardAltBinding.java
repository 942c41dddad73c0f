package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.PackageBean;

/**
 * Same setter as PackageCardBinding, but the views passed to the constructor are not kept as
 * fields here.
 */
public abstract class PackageCardAltBinding extends ViewDataBinding {
  public PackageCardAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketIcon, TextView ticketCount, TextView expireDate, TextView ticketName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPackageBean(@Nullable PackageBean packageBean);
}
