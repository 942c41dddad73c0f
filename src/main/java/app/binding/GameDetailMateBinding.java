/*
 * Renders one GameDetailBean and a joined flag onto the game detail layout. setJoined and
 * setGameDetail store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4, which both masks 0x5 and 0x6 contain. executeBindings snapshots and
 * clears the bits, then derives every string and visibility from the bean with a null check at
 * each level. It writes only the views whose mask matched. The bean and its matchResult may be
 * null; texts then fall back to null or to strings containing "null".
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;
import app.util.MatchTagViewKt;
import com.alronor.battle.bean.InviteUserBean;

import java.util.ArrayList;

public class GameDetailMateBinding extends GameDetailBaseBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    // Views found by id take slots 13 to 30; slots 0 to 12 are views located by their binding
    // tags, and the constructor resets those tags below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailRefresh, 13);
    sViewsWithIds.put(com.alronor.battle.R.id.matchTagLayout, 14);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailStatus, 15);
    sViewsWithIds.put(com.alronor.battle.R.id.joinCostTip, 16);
    sViewsWithIds.put(com.alronor.battle.R.id.inviteFriend, 17);
    sViewsWithIds.put(com.alronor.battle.R.id.allSignUpList, 18);
    sViewsWithIds.put(com.alronor.battle.R.id.signedUserRecycler, 19);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailPointsTitle, 20);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailBanlanceTitle, 21);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailRankTitle, 22);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailKillTitle, 23);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailBonusMore, 24);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailBonusList, 25);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailContentLayout, 26);
    sViewsWithIds.put(com.alronor.battle.R.id.gameDetailContent, 27);
    sViewsWithIds.put(com.alronor.battle.R.id.invitedRecycler, 28);
    sViewsWithIds.put(com.alronor.battle.R.id.joinGameLayout, 29);
    sViewsWithIds.put(com.alronor.battle.R.id.joinGame, 30);
}
@NonNull
public final android.widget.FrameLayout mboundView0;

public GameDetailMateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the bindings array length, covering slots 0 to 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
}
public GameDetailMateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor's parameter list; for example slot 7 becomes
    // roleNameText and slot 1 becomes gameIcon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        );
    // Only views from slots 0 to 12 are reset here, since their tags served to find them during
    // mapBindings.
    this.roleNameText.setTag(null);
    this.gameIcon.setTag(null);
    this.roleLayout.setTag(null);
    this.killCountText.setTag(null);
    this.nicknameText.setTag(null);
    this.rewardBonusText.setTag(null);
    this.matchRankText.setTag(null);
    this.playRuleText.setTag(null);
    this.matchDescText.setTag(null);
    this.inviteLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.bottomLayout.setTag(null);
    this.signupCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
}

/**
 * Reports pending work while any bit remains, from a setter or invalidateAll until the next
 * executeBindings.
 */
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void setJoined(@Nullable Boolean joined) {
    this.mJoined = joined;
    synchronized(this) {
        // Bit 0x1 falls only under mask 0x5, so only bottomLayout's visibility is recomputed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
}
@Override
public void setGameDetail(@Nullable com.alronor.battle.bean.GameDetailBean gameDetail) {
    this.mGameDetail = gameDetail;
    synchronized(this) {
        // Bit 0x2 falls only under mask 0x6, which recomputes every text, the icon and the two
        // layout visibilities.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here (local field count 0), so there is no change to react
    // to.
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying then clearing under the lock means a setter running during this pass sets new
        // bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are read once into locals, so the whole pass uses one value even if a setter replaces
    // the field meanwhile.
    java.lang.Boolean joined = mJoined;
    int joinedViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxJoined = false;
    com.alronor.battle.bean.GameDetailBean gameDetail = mGameDetail;
    java.lang.String matchResultRewardBonus = null;
    java.lang.String gameDetailMatchResultMatchRank = null;
    java.lang.String gameDetailMatchResultRewardAmt = null;
    com.alronor.battle.bean.MatchResult gameDetailMatchResult = null;
    java.lang.String allSignedJavaLangStringInviteListSize = null;
    java.lang.Integer gameDetailMaxPeople = null;
    int gameDetailSignupNum = 0;
    boolean gameDetailInviteListEmpty = false;
    int gameDetailInviteListEmptyViewGONEViewVISIBLE = 0;
    ArrayList<InviteUserBean> gameDetailInviteList = null;
    java.lang.String gameDetailMatchResultKillCnt = null;
    java.lang.String gameDetailGameIcon = null;
    java.lang.String gameDetailMatchDesc = null;
    java.lang.String gameDetailMatchResultRoleName = null;
    boolean gameDetailMatchResultRoleNameEmpty = false;
    java.lang.String allSignupListJavaLangStringStringBuilderMaxPeople = null;
    java.lang.String gameDetailPlayRule = null;
    java.lang.String nicknameStringBuilderRoleName = null;
    int roleNameViewGONEViewVISIBLE = 0;

    // Example: setJoined(true) unboxes to true and gives VISIBLE (0), while false or null gives
    // GONE (8), so bottomLayout stays hidden until joined is true.
    if ((dirtyFlags & 0x5L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(joined)
        androidxDatabindingViewDataBindingSafeUnboxJoined = ViewDataBinding.safeUnbox(joined);
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxJoined) {
                    // These bits mark the chosen branch in the local copy only and do not match
                    // either mask checked below.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(joined) ? View.GONE : View.VISIBLE
        joinedViewGONEViewVISIBLE = ((!androidxDatabindingViewDataBindingSafeUnboxJoined) ? (8) : (0));
    }
    // With gameDetail null every read yields null except signupNum, which falls back to 0; with
    // matchResult null the five result strings are null.
    if ((dirtyFlags & 0x6L) != 0) {



                // read gameDetail != null ? gameDetail.playRule : null
                gameDetailPlayRule = (((gameDetail) != (null)) ? (gameDetail.getPlayRule()) : (null));
                // read gameDetail != null ? gameDetail.matchDesc : null
                gameDetailMatchDesc = (((gameDetail) != (null)) ? (gameDetail.getMatchDesc()) : (null));
                // read gameDetail != null ? gameDetail.matchResult : null
                gameDetailMatchResult = (((gameDetail) != (null)) ? (gameDetail.getMatchResult()) : (null));
                // read gameDetail != null ? gameDetail.maxPeople : null
                gameDetailMaxPeople = (((gameDetail) != (null)) ? (gameDetail.getMaxPeople()) : (null));
                // read gameDetail != null ? gameDetail.gameIcon : null
                gameDetailGameIcon = (((gameDetail) != (null)) ? (gameDetail.getGameIcon()) : (null));
                // read gameDetail != null ? gameDetail.signupNum : 0
                gameDetailSignupNum = (((gameDetail) != (null)) ? (gameDetail.getSignupNum()) : (0));
                // read gameDetail != null ? gameDetail.inviteList : null
                gameDetailInviteList = (((gameDetail) != (null)) ? (gameDetail.getInviteList()) : (null));


                // read gameDetail.matchResult != null ? gameDetail.matchResult.rewardBonus : null
                matchResultRewardBonus = (((gameDetailMatchResult) != (null)) ? (gameDetailMatchResult.getRewardBonus()) : (null));
                // read gameDetail.matchResult != null ? gameDetail.matchResult.matchRank : null
                gameDetailMatchResultMatchRank = (((gameDetailMatchResult) != (null)) ? (gameDetailMatchResult.getMatchRank()) : (null));
                // read gameDetail.matchResult != null ? gameDetail.matchResult.rewardAmt : null
                gameDetailMatchResultRewardAmt = (((gameDetailMatchResult) != (null)) ? (gameDetailMatchResult.getRewardAmt()) : (null));
                // read gameDetail.matchResult != null ? gameDetail.matchResult.killCnt : null
                gameDetailMatchResultKillCnt = (((gameDetailMatchResult) != (null)) ? (gameDetailMatchResult.getKillCnt()) : (null));
                // read gameDetail.matchResult != null ? gameDetail.matchResult.roleName : null
                gameDetailMatchResultRoleName = (((gameDetailMatchResult) != (null)) ? (gameDetailMatchResult.getRoleName()) : (null));
                // read ("报名人员（"+gameDetail.signupNum)
                allSignedJavaLangStringInviteListSize = ("报名人员（" + (gameDetailSignupNum));
                // read gameDetail.inviteList != null ? gameDetail.inviteList.isEmpty() : false
                gameDetailInviteListEmpty = (((gameDetailInviteList) != (null)) ? (gameDetailInviteList.isEmpty()) : (false));


        // Example: a null inviteList leaves the empty flag false, so inviteLayout stays VISIBLE;
        // only a non-null empty list hides it with GONE.
        if((dirtyFlags & 0x6L) != 0) {
            if(gameDetailInviteListEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // TextUtils.isEmpty is true for both a null and an empty role name, and roleLayout is
        // hidden in either case. The nickname text is still built as its prefix plus the role
        // name, so a null name reads as the prefix followed by "null".
        gameDetailMatchResultRoleNameEmpty = TextUtils.isEmpty(gameDetailMatchResultRoleName);
        // read ("游戏昵称："+gameDetailMatchResultRoleName)
        nicknameStringBuilderRoleName = ("游戏昵称：" + (gameDetailMatchResultRoleName));
        // read (gameDetailInviteListEmpty) ? View.GONE : View.VISIBLE
        gameDetailInviteListEmptyViewGONEViewVISIBLE = ((gameDetailInviteListEmpty) ? (8) : (0));
        if((dirtyFlags & 0x6L) != 0) {
            if(!gameDetailMatchResultRoleNameEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read (TextUtils.isEmpty(gameDetailMatchResultRoleName)) ? View.GONE : View.VISIBLE
        roleNameViewGONEViewVISIBLE = ((gameDetailMatchResultRoleNameEmpty) ? (8) : (0));
        // read (((allSignedJavaLangStringInviteListSize + "/") + gameDetailMaxPeople) + "）")
        allSignupListJavaLangStringStringBuilderMaxPeople = (((allSignedJavaLangStringInviteListSize + "/") + (gameDetailMaxPeople)) + "）");
    }

    // All bean-derived views are written together, so any bean change rewrites these eleven views
    // even if only one value differs.
    if ((dirtyFlags & 0x6L) != 0) {

        // roleNameText shows rewardAmt from the match result; the role name itself goes only into
        // nicknameText.
        TextViewBindingAdapter.setText(this.roleNameText, gameDetailMatchResultRewardAmt);
        ImageLoaderKt.loadGameIcon(this.gameIcon, gameDetailGameIcon);
        this.roleLayout.setVisibility(roleNameViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.killCountText, gameDetailMatchResultKillCnt);
        // nicknameText and playRuleText go through the MatchTagViewKt helpers instead of
        // TextViewBindingAdapter, so their rendering depends on those helpers.
        MatchTagViewKt.setDecodedText(this.nicknameText, nicknameStringBuilderRoleName);
        TextViewBindingAdapter.setText(this.rewardBonusText, matchResultRewardBonus);
        TextViewBindingAdapter.setText(this.matchRankText, gameDetailMatchResultMatchRank);
        MatchTagViewKt.setHtmlText(this.playRuleText, gameDetailPlayRule);
        TextViewBindingAdapter.setText(this.matchDescText, gameDetailMatchDesc);
        this.inviteLayout.setVisibility(gameDetailInviteListEmptyViewGONEViewVISIBLE);
        // Example: signupNum 12 and maxPeople 50 give the prefix, then "12/50", then the closing
        // parenthesis; a null bean gives "0/null" in the same place.
        TextViewBindingAdapter.setText(this.signupCountText, allSignupListJavaLangStringStringBuilderMaxPeople);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // bottomLayout is written only under mask 0x5, so a new bean alone never changes its
        // visibility.
        this.bottomLayout.setVisibility(joinedViewGONEViewVISIBLE);
    }
}
/**
 * Starts all-ones; the constructor's invalidateAll replaces it with 0x4 before any pass runs.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): joined
    flag 1 (0x2L): gameDetail
    flag 2 (0x4L): null
flag mapping end*/
}
