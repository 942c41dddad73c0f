/*
 * Binds one rank-list row: rank number text, circular avatar, nickname, total amount and a caption
 * that holds the rank name. Two inputs feed it: a Rank object observed as local field 0, and a
 * rankName string. mDirtyFlags records which changed: bit 1 for the Rank or any of its properties,
 * bit 2 for rankName, and bit 8 for invalidateAll. executeBindings swaps the mask for zero under
 * the instance lock, then refreshes the Rank-driven views when 0x9 matches and the caption text
 * when 0xa matches.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.Rank;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RankItemBinding extends RankBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = null;
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final QMUIRadiusImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView totalAmountText;
    public RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    public RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observed object, the Rank, is tracked in local slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankText = (TextView) bindings[1];
        this.rankText.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalAmountText = (TextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.captionText = (TextView) bindings[5];
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit that both the 0x9 and 0xa tests in executeBindings include, so one
            // invalidation refreshes every view.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for field id 0, marking bit 1 so the Rank-driven views rebind; any other
     * field id is ignored and causes no rebind.
     */
    public final boolean onChangeRank(Rank rank, int fieldId) {
        boolean isChanged = false;
        switch (fieldId) {
            // field id 0: any property of the rank changed
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | 1);
                }
                isChanged = true;
                break;
        }
        return isChanged;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind;
        switch (localFieldId) {
            case 0:
                rebind = this.onChangeRank((Rank) object, fieldId);
                break;
            default:
                rebind = false;
                break;
        }
        return rebind;
    }

    @Override
    public void setRank(@Nullable Rank rank) {
        // Registering before assignment moves the observer from any previous Rank to this one, so
        // later property changes reach onFieldChange with local id 0.
        this.updateRegistration(0, rank);
        this.rank = rank;
        synchronized (this) {
            // Bit 1 here is the same bit onChangeRank sets, so a new Rank and a changed Rank
            // refresh the same views.
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void setRankName(@Nullable String rankName) {
        this.rankName = rankName;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String rankName;
        String avatar;
        Integer userRank;
        String totalAmt;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        rankName = this.rankName;
        Rank rank = this.rank;
        boolean isNickNameEmpty;
        String rankNameText = null;
        String nickName = null;
        int nickNameVisibility = 0;
        // 0x9 matches bit 1 (Rank set or changed) or bit 8 (invalidateAll).
        if ((dirtyFlags & 0x9L) != 0) {
            if (rank != null) {
                totalAmt = rank.getTotalAmt();
                nickName = rank.getNickName();
                avatar = rank.getAvatar();
                userRank = rank.getRank();
            } else {
                userRank = null;
                totalAmt = null;
                avatar = null;
            }
            isNickNameEmpty = TextUtils.isEmpty(nickName);
            // The rank number is formatted into the rank_num string resource, even when userRank
            // is null.
            rankNameText = this.rankText.getResources().getString(R.string.rank_num, userRank);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isNickNameEmpty ? 32 : 16;
            }
            if (isNickNameEmpty) {
                // 8 is View.GONE, so an empty or missing nickname hides the caption view;
                // otherwise the value stays 0, View.VISIBLE.
                nickNameVisibility = 8;
            }
        } else {
            totalAmt = null;
            avatar = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, rankNameText);
            ImageLoaderKt.loadCircleAvatar(this.mboundView2, avatar);
            TextViewBindingAdapter.setText(this.mboundView3, nickName);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmt);
            this.captionText.setVisibility(nickNameVisibility);
        }
        // 0xa matches bit 2 (rankName set) or bit 8, so the caption text updates independently of
        // the Rank.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.captionText, rankName);
        }
    }
}
