/*
 * Holds two round buttons from its layout and three bindable values: two strings and a
 * MateTicketBean. The setters for those values are left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.MateTicketBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MateTicketBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton firstButton;

  @NonNull
  public final QMUIRoundButton secondButton;

  public String mFirstText;

  public String mSecondText;

  public MateTicketBean mMateTicket;

  /**
   * A subclass supplies the buttons in order, first then second, and they are kept as final
   * fields.
   */
  public MateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton firstButton, QMUIRoundButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  public abstract void setMateTicket(@Nullable MateTicketBean mateTicket);
}
