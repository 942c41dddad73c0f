/*
 * Declares the views of the invite dialog and two bound variables: the user's invite info and an
 * InvitePresenter. Dialog code can then work with any concrete binding through this type. The
 * subclass casts its mapped views, passes them to the constructor in the declared parameter order,
 * and implements both setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.presenter.InvitePresenter;
import com.alronor.battle.bean.UserInfoInvite;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class InviteDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final TextView tipText;

  /**
   * Invite data last bound; with no getter it is read through this public field, and it stays null
   * until assigned.
   */
  public UserInfoInvite mUserInvite;

  /**
   * The InvitePresenter bound under the name inviteViewModel; like mUserInvite it has no getter.
   */
  public InvitePresenter mInviteViewModel;

  public InviteDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView titleText, ImageView leftIcon, ImageView rightIcon,
      ImageView shareIcon, TextView countText, TextView descText, ViewPager pagerView,
      RecyclerView inviteList, Button inviteButton, LinearLayout actionLayout, LinearLayout contentLayout,
      QMUIRadiusImageView avatarImage, TextView tipText) {
    // The super constructor has to run first; every view field is final and is assigned once,
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.shareIcon = shareIcon;
    this.countText = countText;
    this.descText = descText;
    this.pagerView = pagerView;
    this.inviteList = inviteList;
    this.inviteButton = inviteButton;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.tipText = tipText;
  }

  public abstract void setUserInvite(@Nullable UserInfoInvite userInvite);

  public abstract void setInviteViewModel(@Nullable InvitePresenter inviteViewModel);
}
