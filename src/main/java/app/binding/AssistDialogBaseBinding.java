/*
 * Declares the view handles and bound variables of the assist dialog layout, so callers can hold
 * any concrete binding through one type. A subclass such as AssistDialogBinding casts its mapped
 * views into the six final fields through this constructor. It also implements the three setters,
 * which store the value and schedule a rebind. The two getters return only what a setter last
 * stored, and mAssistType has no getter, so it is read through the field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.bean.AssistType;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class AssistDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final QMUIRoundButton mateButton;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final LinearLayout supLayout;

  @NonNull
  public final RecyclerView tagList;

  public Boolean mServerListVisible;

  public AssistType mAssistType;

  public Boolean mMateSelected;

  public AssistDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, QMUIRoundButton mateButton, ImageView questionIcon,
      RecyclerView serverList, LinearLayout supLayout, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.mateButton = mateButton;
    this.questionIcon = questionIcon;
    this.serverList = serverList;
    this.supLayout = supLayout;
    this.tagList = tagList;
  }

  /**
   * In AssistDialogBinding the value is written to mServerListVisible before the rebind is
   * requested, so getServerListVisible returns it at once, before the views update.
   */
  public abstract void setServerListVisible(@Nullable Boolean serverListVisible);

  @Nullable
  public Boolean getServerListVisible() {
    return mServerListVisible;
  }

  public abstract void setAssistType(@Nullable AssistType assistType);

  public abstract void setMateSelected(@Nullable Boolean mateSelected);

  @Nullable
  public Boolean getMateSelected() {
    return mMateSelected;
  }
}
