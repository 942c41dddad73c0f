/*
 * Holds the three views of a count display layout and the LiveData variable bound to it; a
 * subclass supplies the views through the constructor and implements setCountData.
 */
package app.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CountDisplayBaseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  /**
   * Returned as is by getCountData; it stays null until something assigns it.
   */
  public MutableLiveData<Integer> mCountData;

  public CountDisplayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subText = subText;
  }

  public abstract void setCountData(@Nullable MutableLiveData<Integer> countData);

  @Nullable
  public MutableLiveData<Integer> getCountData() {
    return mCountData;
  }
}
