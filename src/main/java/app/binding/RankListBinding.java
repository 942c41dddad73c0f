/*
 * Binds a ranking screen. The first three entries of the rank list fill the podium avatars and
 * texts, the user's own rank fills the self row, and the nickname fills the tip. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. The three shown Rank objects are
 * also registered as observed fields, so their change events set per-slot bits through
 * onFieldChange. executeBindings copies and clears the bits, derives extra bits for the own-rank
 * text, then writes only the views whose masks are hit.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoaderKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.MyRank;
import com.alronor.battle.bean.Rank;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class RankListBinding extends RankListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the three podium layouts and the list; they take slots 15 to 18, while the bound
     * views use slots 0 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSecond, 15);
        sViewsWithIds.put(R.id.layoutFirst, 16);
        sViewsWithIds.put(R.id.layoutThird, 17);
        sViewsWithIds.put(R.id.rankListRecycler, 18);
    }
    // views
    public final QMUIRadiusImageView firstAvatar;
    public final TextView rankCountView;
    public final QMUIRadiusImageView secondAvatar;
    public final QMUIRadiusImageView selfAvatar;
    public final TextView selfAmount;
    public final TextView selfNickName;
    public final QMUIRadiusImageView thirdAvatar;
    public final TextView rankTip;

    /**
     * Bits: 0x1, 0x2 and 0x4 are changes inside the second, first and third Rank; 0x8 is the rank
     * list, 0x20 my rank, 0x40 the nickname and 0x80 the initial bind. Bits 0x100 to 0x2000 are
     * set only on the local copy inside executeBindings, to record derived conditions.
     */
    public long dirtyFlags = -1L;

    public RankListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }
    public RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 3 reserves the three observer slots that updateRegistration uses for the
        // second, first and third entries.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[18]
                , (SmartRefreshLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
        );
        this.rankCountView = (TextView) bindings[1];
        rankCountView.setTag(null);
        this.thirdAvatar = (QMUIRadiusImageView) bindings[12];
        thirdAvatar.setTag(null);
        this.selfAvatar = (QMUIRadiusImageView) bindings[2];
        selfAvatar.setTag(null);
        this.selfNickName = (TextView) bindings[3];
        selfNickName.setTag(null);
        this.selfAmount = (TextView) bindings[4];
        selfAmount.setTag(null);
        this.rankTip = (TextView) bindings[5];
        rankTip.setTag(null);
        this.secondAvatar = (QMUIRadiusImageView) bindings[6];
        secondAvatar.setTag(null);
        this.firstAvatar = (QMUIRadiusImageView) bindings[9];
        firstAvatar.setTag(null);
        // These views are fields of the base class, so here they are only untagged, not assigned.
        rankNumber.setTag(null);
        rankName.setTag(null);
        rankScore.setTag(null);
        refreshLayout.setTag(null);
        myRankNumber.setTag(null);
        myRankName.setTag(null);
        myRankScore.setTag(null);
        setRootTag(root);
        initDirtyState();
    }
    @Override
    public void setMyRank(MyRank MyRank) {
        this.myRank = MyRank;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
        synchronized (this){
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRankList(ArrayList<Rank> RankList) {
        this.rankList = RankList;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void initDirtyState() {
        synchronized(this) {
            // 0x80 is part of every mask tested in executeBindings (0x89, 0x8a, 0x8c, 0x8f, 0xa0
            // and 0xc0), so the first pass refreshes all views.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the registration slot given to updateRegistration: slot 0 holds the second
        // entry, slot 1 the first and slot 2 the third, and each handler marks that slot's bit.
        switch (index) {
            case 0 :
                return onRankNameChanged((Rank) object, fieldId);
            case 1 :
                return onRankAmountChanged((Rank) object, fieldId);
            case 2 :
                return onRankCountChanged((Rank) object, fieldId);
        }
        return false;
    }

    /**
     * Used for slot 1, the first entry. Field id 0 sets 0x2, which the 0x8a mask turns into a
     * refresh of the first-place views; any other field id is ignored and returns false.
     */
    public final boolean onRankAmountChanged(Rank rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for slot 0, the second entry; field id 0 sets 0x1, which the 0x89 mask picks up.
     */
    public final boolean onRankNameChanged(Rank rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for slot 2, the third entry; field id 0 sets 0x4, which the 0x8c mask picks up.
     */
    public final boolean onRankCountChanged(Rank rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<Rank> rankList = this.rankList;
        MyRank myRank = this.myRank;
        String nickname = this.nickname;
        String rankListSecondTotalAmt = null;
        String rankListSecondAvatar = null;
        String rankListSecondNickName = null;
        String rankListFirstTotalAmt = null;
        String rankListFirstAvatar = null;
        String rankListFirstNickName = null;
        String rankListThirdTotalAmt = null;
        String rankListThirdAvatar = null;
        String rankListThirdNickName = null;

        // 0x8f covers the list, each slot bit and the initial bind. Each inner mask then rebuilds
        // only the affected slot, e.g. a change inside the first entry (0x2) re-reads index 0 but
        // not index 1 or 2.
        if ((dirtyFlags & 0x8fL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                Rank rankListSecond = null;
                // The size checks avoid reading past the end: with two entries the third slot
                // stays null, its texts stay null and registration 2 is given null.
                if (rankList != null && rankList.size() > 1) {
                    rankListSecond = rankList.get(1);
                }
                // Registering again on each pass moves the observer to whatever object now sits at
                // index 1, so changes in a replaced entry no longer mark this slot.
                updateRegistration(0, rankListSecond);
                if (rankListSecond != null) {
                    rankListSecondTotalAmt = rankListSecond.getTotalAmt();
                    rankListSecondNickName = rankListSecond.getNickName();
                    rankListSecondAvatar = rankListSecond.getAvatar();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                Rank rankListFirst = null;
                if (rankList != null && rankList.size() > 0) {
                    rankListFirst = rankList.get(0);
                }
                updateRegistration(1, rankListFirst);
                if (rankListFirst != null) {
                    rankListFirstNickName = rankListFirst.getNickName();
                    rankListFirstTotalAmt = rankListFirst.getTotalAmt();
                    rankListFirstAvatar = rankListFirst.getAvatar();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                Rank rankListThird = null;
                if (rankList != null && rankList.size() > 2) {
                    rankListThird = rankList.get(2);
                }
                updateRegistration(2, rankListThird);
                if (rankListThird != null) {
                    rankListThirdNickName = rankListThird.getNickName();
                    rankListThirdTotalAmt = rankListThird.getTotalAmt();
                    rankListThirdAvatar = rankListThird.getAvatar();
                }
            }
        }

        String myRankNickName = null;
        String myRankAvatar = null;
        String myRankRankAmt = null;
        Integer myRankRankCnt = null;
        String myRankRankCntString = null;
        boolean myRankRankCntEmpty = false;
        int myRankNickNameVisibility = 0;
        // The own-rank work runs when my rank changes or on the initial bind; a null my rank
        // leaves the name, avatar, amount and count null.
        if ((dirtyFlags & 0xa0L) != 0) {
            if( myRank != null ) {
                myRankNickName = myRank.getNickName();
                myRankAvatar = myRank.getAvatar();
                myRankRankAmt = myRank.getRankAmt();
                myRankRankCnt = myRank.getRankCnt();
            }
            boolean myRankNickNameEmpty = TextUtils.isEmpty(myRankNickName);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (myRankNickNameEmpty) {
                    // 0x200 and 0x100 only record whether the nickname is empty; the visibility
                    // below is computed straight from the boolean.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if( myRankRankCnt != null ) {
                myRankRankCntString = myRankRankCnt.toString();
            }
            myRankNickNameVisibility = myRankNickNameEmpty ? View.GONE : View.VISIBLE;
            // Empty count text sets 0x800 and non-empty text sets 0x400, which gates the over-100
            // check below; a null count gives empty text and so 0x800.
            myRankRankCntEmpty = TextUtils.isEmpty(myRankRankCntString);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (myRankRankCntEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // a rank above 100 is shown as not ranked
        boolean myRankRankCntOver100 = false;
        if ((dirtyFlags & 0x400L) != 0) {
            if( myRank != null ) {
                myRankRankCnt = myRank.getRankCnt();
            }
            // safeUnbox turns a null Integer into 0, but 0x400 is only set when the count text was
            // non-empty, so the count is non-null here.
            myRankRankCntOver100 = ViewDataBinding.safeUnbox(myRankRankCnt) > 100;
            if ((dirtyFlags & 0x400L) != 0) {
                if (myRankRankCntOver100) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x1000 means a count of 100 or less, e.g. 57 becomes the text 57; a count of 150 sets
        // 0x2000 instead and gets the not-ranked label in the next step.
        if ((dirtyFlags & 0x1000L) != 0 && myRankRankCnt != null) {
            myRankRankCntString = myRankRankCnt.toString();
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (myRankRankCntOver100) {
                myRankRankCntString = "未上榜";
            }
        }
        else {
            // Without 0x400 (empty count, or no own-rank change) the count text is cleared.
            myRankRankCntString = null;
        }
        String myRankRankText = null;
        if ((dirtyFlags & 0xa0L) != 0) {
            // An empty count shows the placeholder; otherwise the text comes from the steps above,
            // e.g. 57 or the not-ranked label.
            myRankRankText = myRankRankCntEmpty ? "???" : myRankRankCntString;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.rankCountView, myRankRankText);
            ImageLoaderKt.loadCircleAvatar(this.selfAvatar, myRankAvatar);
            TextViewBindingAdapter.setText(this.selfNickName, myRankNickName);
            TextViewBindingAdapter.setText(this.selfAmount, myRankRankAmt);
            // The tip is hidden when my rank has no nickname, even though its text comes from the
            // separate nickname variable.
            rankTip.setVisibility(myRankNickNameVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The third entry writes its nickname into rankScore and its total into myRankScore;
            // the second and first slots below follow the same pattern with their own views.
            ImageLoaderKt.loadCircleAvatar(this.thirdAvatar, rankListThirdAvatar);
            TextViewBindingAdapter.setText(this.rankScore, rankListThirdNickName);
            TextViewBindingAdapter.setText(this.myRankScore, rankListThirdTotalAmt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 means the nickname changed or the initial bind is pending.
            TextViewBindingAdapter.setText(this.rankTip, nickname);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ImageLoaderKt.loadCircleAvatar(this.secondAvatar, rankListSecondAvatar);
            TextViewBindingAdapter.setText(this.rankName, rankListSecondNickName);
            TextViewBindingAdapter.setText(this.myRankName, rankListSecondTotalAmt);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            ImageLoaderKt.loadCircleAvatar(this.firstAvatar, rankListFirstAvatar);
            TextViewBindingAdapter.setText(this.rankNumber, rankListFirstNickName);
            TextViewBindingAdapter.setText(this.myRankNumber, rankListFirstTotalAmt);
        }
    }
}
