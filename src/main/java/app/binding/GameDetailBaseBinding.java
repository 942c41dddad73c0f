/*
 * Declares the views and two bound variables of the game detail screen, so code can use any
 * concrete binding through this type. A subclass casts its mapped views and passes them to the
 * constructor in a fixed order. If that order is wrong, a field gets the wrong view or the cast
 * throws. GameDetailMateBinding implements the setters: mJoined controls bottomLayout, and
 * mGameDetail fills the texts, the icon and the visibility of roleLayout and inviteLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.bean.GameDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GameDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSignUpText;

  /**
   * In GameDetailMateBinding this view shows the match result's rewardAmt.
   */
  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final TextView bonusMore;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView gameIcon;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView killCountText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rewardBonusText;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView matchRankText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView playRuleText;

  @NonNull
  public final TextView matchDescText;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final RecyclerView invitedList;

  @NonNull
  public final TextView joinCostTip;

  @NonNull
  public final Button joinGameButton;

  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final LinearLayout matchTagLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * GameDetailMateBinding fills this with signupNum and maxPeople joined into one count string.
   */
  @NonNull
  public final TextView signupCountText;

  @NonNull
  public final RecyclerView signedUserList;

  /**
   * Last value given to setJoined; GameDetailMateBinding's executeBindings treats null here as
   * false.
   */
  public Boolean mJoined;

  /**
   * Last bean given to setGameDetail; GameDetailMateBinding null-checks it before every getter, so
   * null is a valid state.
   */
  public GameDetailBean mGameDetail;

  public GameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSignUpText, TextView roleNameText, TextView balanceTitle, RecyclerView bonusList,
      TextView bonusMore, TextView content, LinearLayout contentLayout, QMUIRadiusImageView gameIcon,
      LinearLayout roleLayout, TextView killCountText, TextView killTitle, TextView nicknameText,
      TextView rewardBonusText, TextView pointsTitle, TextView matchRankText,
      TextView rankTitle, SmartRefreshLayout refreshLayout, TextView playRuleText,
      TextView statusText, TextView matchDescText, Button inviteButton, LinearLayout inviteLayout,
      RecyclerView invitedList, TextView joinCostTip, Button joinGameButton,
      LinearLayout joinLayout, LinearLayout matchTagLayout, FrameLayout bottomLayout,
      TextView signupCountText, RecyclerView signedUserList) {
    // The super constructor must run before any field is set; each view field is final and is
    // assigned only here, from what the subclass cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSignUpText = allSignUpText;
    this.roleNameText = roleNameText;
    this.balanceTitle = balanceTitle;
    this.bonusList = bonusList;
    this.bonusMore = bonusMore;
    this.content = content;
    this.contentLayout = contentLayout;
    this.gameIcon = gameIcon;
    this.roleLayout = roleLayout;
    this.killCountText = killCountText;
    // GameDetailMateBinding sets this to a prefix followed by the match result's role name.
    this.nicknameText = nicknameText;
    this.rewardBonusText = rewardBonusText;
    this.pointsTitle = pointsTitle;
    this.matchRankText = matchRankText;
    this.refreshLayout = refreshLayout;
    this.playRuleText = playRuleText;
    this.matchDescText = matchDescText;
    this.inviteButton = inviteButton;
    this.inviteLayout = inviteLayout;
    this.invitedList = invitedList;
    this.joinCostTip = joinCostTip;
    this.joinGameButton = joinGameButton;
    this.joinLayout = joinLayout;
    this.matchTagLayout = matchTagLayout;
    this.bottomLayout = bottomLayout;
    this.signupCountText = signupCountText;
    this.signedUserList = signedUserList;
  }

  /**
   * Null is allowed. In GameDetailMateBinding, null unboxes to false and hides bottomLayout.
   */
  public abstract void setJoined(@Nullable Boolean joined);

  /**
   * Null is allowed. In GameDetailMateBinding, null clears the bound texts.
   */
  public abstract void setGameDetail(@Nullable GameDetailBean gameDetail);
}
