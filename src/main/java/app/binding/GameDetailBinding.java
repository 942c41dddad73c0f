/*
 * Declares the view handles and two bindable variables for the game detail screen, and leaves the
 * binding work to GameDetailBindingImpl. The Impl's constructor finds each view and passes it here
 * by position, and this class keeps the views as public final fields so callers can reach them
 * directly. setShowFlag and setGameDetail store values that the Impl's executeBindings later turns
 * into text, images and visibility. Setting a variable does not touch any view at once; the change
 * waits for the next rebind pass.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.bean.GameDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressLint("RestrictedApi")
public abstract class GameDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final TextView bonusMore;

  @NonNull
  public final TextView gameDetailContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView gameIcon;

  /**
   * Shown only when the match result has a non-empty role name. It is also hidden when there is no
   * game detail or no match result.
   */
  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView killCount;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView rewardBonus;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView matchRank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView playRule;

  @NonNull
  public final TextView matchDesc;

  @NonNull
  public final TextView gameEndText;

  @NonNull
  public final TextView gameStartLabel;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final Button inviteButton;

  /**
   * Hidden only when the invite list exists and is empty. A null list, or a null detail, leaves it
   * visible.
   */
  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final RecyclerView invitedRecycler;

  @NonNull
  public final TextView joinCostTip;

  @NonNull
  public final TextView joinEndLabel;

  @NonNull
  public final TextView signupEndText;

  @NonNull
  public final Button joinGameButton;

  @NonNull
  public final LinearLayout joinGameLayout;

  @NonNull
  public final ImageView joinGameLeftIcon;

  @NonNull
  public final TextView joinGameLeftTime;

  @NonNull
  public final TextView joinStartLabel;

  @NonNull
  public final TextView signupStartText;

  @NonNull
  public final LinearLayout matchTagLayout;

  /**
   * Its visibility follows mShowFlag: true shows it, while false or null hides it.
   */
  @NonNull
  public final FrameLayout bonusLayout;

  /**
   * The Impl reads this through safeUnbox, so null counts as false. Assign it through setShowFlag
   * so that the dirty bit is set and a rebind is scheduled.
   */
  public Boolean mShowFlag;

  /**
   * May be null. The Impl then passes null strings and zero times to every view that depends on
   * it.
   */
  public GameDetailBean mGameDetail;

  /**
   * Arguments are matched by position against the Impl's list of casts from the bindings array, so
   * the order here and the order there must change together. A swap would put the wrong view into
   * a field, or fail a cast at runtime where the view types differ.
   */
  public GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cutlin1, View cutlin2, View cutlin3, TextView rewardAmount, TextView balanceTitle,
      RecyclerView bonusList, TextView bonusMore, TextView gameDetailContent,
      LinearLayout contentLayout, QMUIRadiusImageView gameIcon, LinearLayout roleLayout,
      TextView killCount, TextView killTitle, TextView roleNameText, TextView rewardBonus,
      TextView pointsTitle, TextView matchRank, TextView rankTitle, SmartRefreshLayout refreshLayout,
      TextView playRule, TextView status, TextView matchDesc, TextView gameEndText,
      TextView gameStartLabel, TextView startTimeText, Button inviteButton,
      LinearLayout inviteLayout, RecyclerView invitedRecycler, TextView joinCostTip,
      TextView joinEndLabel, TextView signupEndText, Button joinGameButton,
      LinearLayout joinGameLayout, ImageView joinGameLeftIcon, TextView joinGameLeftTime,
      TextView joinStartLabel, TextView signupStartText, LinearLayout matchTagLayout,
      FrameLayout bonusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardAmount = rewardAmount;
    this.balanceTitle = balanceTitle;
    this.bonusList = bonusList;
    this.bonusMore = bonusMore;
    this.gameDetailContent = gameDetailContent;
    this.contentLayout = contentLayout;
    this.gameIcon = gameIcon;
    this.roleLayout = roleLayout;
    this.killCount = killCount;
    this.roleNameText = roleNameText;
    this.rewardBonus = rewardBonus;
    this.pointsTitle = pointsTitle;
    this.matchRank = matchRank;
    this.refreshLayout = refreshLayout;
    this.playRule = playRule;
    this.matchDesc = matchDesc;
    this.gameEndText = gameEndText;
    this.gameStartLabel = gameStartLabel;
    this.startTimeText = startTimeText;
    this.inviteButton = inviteButton;
    this.inviteLayout = inviteLayout;
    this.invitedRecycler = invitedRecycler;
    this.joinCostTip = joinCostTip;
    this.joinEndLabel = joinEndLabel;
    this.signupEndText = signupEndText;
    this.joinGameButton = joinGameButton;
    this.joinGameLayout = joinGameLayout;
    this.joinGameLeftIcon = joinGameLeftIcon;
    this.joinGameLeftTime = joinGameLeftTime;
    this.joinStartLabel = joinStartLabel;
    this.signupStartText = signupStartText;
    this.matchTagLayout = matchTagLayout;
    this.bonusLayout = bonusLayout;
  }

  /**
   * The Impl stores the value, marks the showFlag dirty bit and requests a rebind. Only
   * bonusLayout depends on this value.
   */
  public abstract void setShowFlag(@Nullable Boolean showFlag);

  /**
   * The Impl stores the detail, marks its own dirty bit and requests a rebind. Every bound view
   * except bonusLayout depends on this value.
   */
  public abstract void setGameDetail(@Nullable GameDetailBean gameDetail);
}
