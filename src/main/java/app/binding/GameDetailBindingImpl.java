/*
 * Binds a GameDetailBean and a show flag to the game detail layout, using a bit set of dirty
 * flags. Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, computes every value from
 * that snapshot, and writes only the views whose inputs changed. Bit 0x1 tracks showFlag, 0x2
 * tracks gameDetail, and 0x4 marks a full invalidation; the constructor sets 0x4 so that the first
 * pass writes every view.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

@SuppressLint("RestrictedApi")
public class GameDetailBindingImpl extends GameDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 15 to 39 of the bindings array. Views that the layout binds to
     * expressions take slots 0 to 14 and are found by their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameDetailRefresh, 15);
        sViewsWithIds.put(R.id.matchTagLayout, 16);
        sViewsWithIds.put(R.id.gameDetailStatus, 17);
        sViewsWithIds.put(R.id.joinCostTip, 18);
        sViewsWithIds.put(R.id.inviteFriend, 19);
        sViewsWithIds.put(R.id.joinStart, 20);
        sViewsWithIds.put(R.id.cutlin1, 21);
        sViewsWithIds.put(R.id.joinEnd, 22);
        sViewsWithIds.put(R.id.cutlin2, 23);
        sViewsWithIds.put(R.id.gameStart, 24);
        sViewsWithIds.put(R.id.cutlin3, 25);
        sViewsWithIds.put(R.id.gameEnd, 26);
        sViewsWithIds.put(R.id.gameDetailPointsTitle, 27);
        sViewsWithIds.put(R.id.gameDetailBanlanceTitle, 28);
        sViewsWithIds.put(R.id.gameDetailRankTitle, 29);
        sViewsWithIds.put(R.id.gameDetailKillTitle, 30);
        sViewsWithIds.put(R.id.gameDetailBonusMore, 31);
        sViewsWithIds.put(R.id.gameDetailBonusList, 32);
        sViewsWithIds.put(R.id.gameDetailContentLayout, 33);
        sViewsWithIds.put(R.id.gameDetailContent, 34);
        sViewsWithIds.put(R.id.invitedRecycler, 35);
        sViewsWithIds.put(R.id.joinGameLayout, 36);
        sViewsWithIds.put(R.id.joinGameLeftIcon, 37);
        sViewsWithIds.put(R.id.joinGameLeftTime, 38);
        sViewsWithIds.put(R.id.joinGame, 39);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public GameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The forty slots cover indices 0 to 39: the root, the fourteen expression-bound views,
        // and the twenty-five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public GameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange reporting no change. The
        // cast list is matched by position against GameDetailBinding's constructor parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags on the fifteen views that were found by tag (slots 0 to 14), so the tags
        // used to locate them do not stay on the views. Views found by id carry no such tag.
        this.rewardAmount.setTag(null);
        this.gameIcon.setTag(null);
        this.roleLayout.setTag(null);
        this.killCount.setTag(null);
        this.roleNameText.setTag(null);
        this.rewardBonus.setTag(null);
        this.matchRank.setTag(null);
        this.playRule.setTag(null);
        this.matchDesc.setTag(null);
        this.startTimeText.setTag(null);
        this.inviteLayout.setTag(null);
        this.signupEndText.setTag(null);
        this.signupStartText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusLayout.setTag(null);
        // Ties this binding to its root view, so the binding can be looked up from that view.
        setRootTag(root);
        // This is the last step of construction. It runs after the field initializer has set
        // mDirtyFlags to all ones, replaces that with just 0x4, and schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them. Any pending 0x1 or 0x2 is
                // dropped, and nothing is lost because 0x4 alone satisfies both the 0x5 and the
                // 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether by a setter or by invalidateAll, until
            // executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowFlag(@Nullable java.lang.Boolean ShowFlag) {
        this.mShowFlag = ShowFlag;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags. A call that races a bind pass therefore leaves a fresh bit for the next
            // pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the property id this binding uses for showFlag, then schedules
        // the rebind that applies it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setGameDetail(@Nullable com.alronor.battle.bean.GameDetailBean GameDetail) {
        this.mGameDetail = GameDetail;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask in executeBindings, so this updates every view
            // except bonusLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. The variable fields are then read
        // outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFlag = mShowFlag;
        com.alronor.battle.bean.GameDetailBean gameDetail = mGameDetail;
        java.lang.String gameDetailGetPlayRule = null;
        java.lang.String gameDetailMatchResultGetRoleName = null;
        boolean gameDetailInviteListIsEmpty = false;
        int textUtilsIsEmptyRoleNameGoneVISIBLE = 0;
        java.lang.String gameDetailGetMatchDesc = null;
        com.alronor.battle.bean.MatchResult gameDetailMatchResult = null;
        long gameDetailSignupEndTime = 0;
        long gameDetailSignupStartTime = 0;
        java.lang.String gameDetailGetGameIcon = null;
        boolean textUtilsIsEmptyRoleName = false;
        java.lang.String gameDetailMatchResultGetKillCnt = null;
        java.util.ArrayList<com.alronor.battle.bean.InviteUserBean> gameDetailInviteList = null;
        boolean safeUnboxShowFlag = false;
        java.lang.String gameDetailMatchResultGetRewardAmt = null;
        int safeUnboxShowFlagVISIBLEGone = 0;
        long gameDetailStartTime = 0;
        int gameDetailInviteListIsEmptyGoneVISIBLE = 0;
        java.lang.String stringRoleNameLabel = null;
        java.lang.String gameDetailMatchResultGetMatchRank = null;
        java.lang.String gameDetailMatchResultGetRewardBonus = null;

        // Mask 0x5 matches a showFlag change (0x1) or a full invalidation (0x4). Example: after
        // setShowFlag(null), dirtyFlags is 0x1, safeUnbox yields false, and bonusLayout gets
        // View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(showFlag)
                safeUnboxShowFlag = androidx.databinding.ViewDataBinding.safeUnbox(showFlag);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxShowFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(showFlag) ? View.VISIBLE : View.GONE
                safeUnboxShowFlagVISIBLEGone = ((safeUnboxShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches a gameDetail change (0x2) or a full invalidation (0x4). Every getter
        // result starts as null, false or 0, so a null detail leaves the strings null, the times 0
        // and both booleans false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (gameDetail != null) {
                    // read gameDetail.playRule
                    gameDetailGetPlayRule = gameDetail.getPlayRule();
                    // read gameDetail.matchDesc
                    gameDetailGetMatchDesc = gameDetail.getMatchDesc();
                    // read gameDetail.matchResult
                    gameDetailMatchResult = gameDetail.getMatchResult();
                    // read gameDetail.signupEndTime
                    gameDetailSignupEndTime = gameDetail.getSignupEndTime();
                    // read gameDetail.signupStartTime
                    gameDetailSignupStartTime = gameDetail.getSignupStartTime();
                    // read gameDetail.gameIcon
                    gameDetailGetGameIcon = gameDetail.getGameIcon();
                    // read gameDetail.startTime
                    gameDetailStartTime = gameDetail.getStartTime();
                    // read gameDetail.inviteList
                    gameDetailInviteList = gameDetail.getInviteList();
                }


                // The match result fields stay null when either the detail or its matchResult is
                // null. TextUtils.isEmpty(null) is then true, so roleLayout becomes GONE. The
                // label string becomes the fixed prefix followed by "null", but it sits inside the
                // hidden layout.
                if (gameDetailMatchResult != null) {
                    // read gameDetail.matchResult.roleName
                    gameDetailMatchResultGetRoleName = gameDetailMatchResult.getRoleName();
                    // read gameDetail.matchResult.rewardBonus
                    gameDetailMatchResultGetRewardBonus = gameDetailMatchResult.getRewardBonus();
                    // read gameDetail.matchResult.killCnt
                    gameDetailMatchResultGetKillCnt = gameDetailMatchResult.getKillCnt();
                    // read gameDetail.matchResult.matchRank
                    gameDetailMatchResultGetMatchRank = gameDetailMatchResult.getMatchRank();
                    // read gameDetail.matchResult.rewardAmt
                    gameDetailMatchResultGetRewardAmt = gameDetailMatchResult.getRewardAmt();
                }


                // A null list keeps gameDetailInviteListIsEmpty false, so inviteLayout stays
                // VISIBLE. Only a non-null empty list hides it.
                if (gameDetailInviteList != null) {
                    // read gameDetail.inviteList.isEmpty()
                    gameDetailInviteListIsEmpty = gameDetailInviteList.isEmpty();
                }
                // read TextUtils.isEmpty(gameDetail.matchResult.roleName)
                textUtilsIsEmptyRoleName = android.text.TextUtils.isEmpty(gameDetailMatchResultGetRoleName);
                // read role name label + (gameDetail.matchResult.roleName)
                stringRoleNameLabel = "\u6e38\u620f\u6635\u79f0\uff1a" + (gameDetailMatchResultGetRoleName);
            if((dirtyFlags & 0x6L) != 0) {
                if(gameDetailInviteListIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!(textUtilsIsEmptyRoleName)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read gameDetail.inviteList.isEmpty() ? View.GONE : View.VISIBLE
                gameDetailInviteListIsEmptyGoneVISIBLE = ((gameDetailInviteListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(gameDetail.matchResult.roleName) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyRoleNameGoneVISIBLE = ((textUtilsIsEmptyRoleName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only bonusLayout depends on showFlag, so a change to gameDetail alone leaves its
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bonusLayout.setVisibility(safeUnboxShowFlagVISIBLEGone);
        }
        // Plain texts go through TextViewBindingAdapter.setText. The icon, the role label, the
        // play rule and the three times go through app.util helpers, which decide how those values
        // are shown.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardAmount, gameDetailMatchResultGetRewardAmt);
            app.util.ImageLoaderKt.loadGameIcon(this.gameIcon, gameDetailGetGameIcon);
            this.roleLayout.setVisibility(textUtilsIsEmptyRoleNameGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.killCount, gameDetailMatchResultGetKillCnt);
            app.util.MatchTagViewKt.setDecodedText(this.roleNameText, stringRoleNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardBonus, gameDetailMatchResultGetRewardBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchRank, gameDetailMatchResultGetMatchRank);
            app.util.MatchTagViewKt.setHtmlText(this.playRule, gameDetailGetPlayRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchDesc, gameDetailGetMatchDesc);
            // The same "MM-dd\nHH:mm" pattern, which has a line break between date and time, is
            // passed for the start, signup end and signup start times.
            app.util.MatchTagViewKt.setFormattedTime(this.startTimeText, gameDetailStartTime, "MM-dd\nHH:mm");
            this.inviteLayout.setVisibility(gameDetailInviteListIsEmptyGoneVISIBLE);
            app.util.MatchTagViewKt.setFormattedTime(this.signupEndText, gameDetailSignupEndTime, "MM-dd\nHH:mm");
            app.util.MatchTagViewKt.setFormattedTime(this.signupStartText, gameDetailSignupStartTime, "MM-dd\nHH:mm");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFlag
        flag 1 (0x2L): gameDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(gameDetail.matchResult.roleName) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(gameDetail.matchResult.roleName) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(showFlag) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(showFlag) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): gameDetail.inviteList.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): gameDetail.inviteList.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
