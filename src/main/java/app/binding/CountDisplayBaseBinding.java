package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Base for a binding with an action button, two texts and a countData variable.
 */
public abstract class CountDisplayBaseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  public d.n.l_2<Integer> mCountData;

  public CountDisplayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subText = subText;
  }

  public abstract void setCountData(@Nullable d.n.l_2<Integer> countData);

  @Nullable
  public d.n.l_2<Integer> getCountData() {
    return mCountData;
  }
}
