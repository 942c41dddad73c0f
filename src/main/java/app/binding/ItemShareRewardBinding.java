/*
 * Binds a share-reward list row from a ShareRewardListBean: an image, a reward text, a reward
 * count, a draw count and a formatted grade. setItem registers the bean as an observable in local
 * slot 0. A property change on it then comes back through onFieldChange to onChangeItem, which
 * sets one flag bit per property. executeBindings snapshots those bits and recomputes only the
 * texts and image whose mask they hit. The invalidate-all bit and the item bit reach every view.
 * setVariable offers the same entry point by variable id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShareRewardListBean;

import app.util.ImageLoaderKt;

public class ItemShareRewardBinding extends ItemShareRewardBindingBase    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six views are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ImageView avatar;

    public final LinearLayout container;

    public final TextView drawCountText;

    public final TextView gradeNumText;

    public final TextView rewardNumText;

    public final TextView rewardText;

    public long dirtyFlags;

    public ItemShareRewardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ItemShareRewardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Local field count 1 reserves the observable slot 0 that setItem fills with
        // updateRegistration.
        super(bindingComponent, view, 1);

        dirtyFlags = -1L;

        container = (LinearLayout) objects[0];
        container.setTag(null);

        avatar = (ImageView) objects[1];
        avatar.setTag(null);

        rewardText = (TextView) objects[2];
        rewardText.setTag(null);

        rewardNumText = (TextView) objects[3];
        rewardNumText.setTag(null);

        drawCountText = (TextView) objects[4];
        drawCountText.setTag(null);

        gradeNumText = (TextView) objects[5];
        gradeNumText.setTag(null);

        // Every view tag is cleared first; setRootTag then attaches this binding to the root,
        // which is the container in slot 0.
        setRootTag(view);

        markAllDirty();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 30 is handled, the same id setItem notifies; any other id returns false. A
        // non-ShareRewardListBean value with id 30 throws ClassCastException in the cast.
        if (30 == variableId) {
            setItem((ShareRewardListBean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x20 is invalidate all; it falls inside every mask in executeBindings, so the first
            // bind fills all five views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Marks the flag of the changed item property, see the flag mapping below
    public final boolean onChangeItem(ShareRewardListBean item, int fieldId) {
        // Field id 0 sets the same bit as setItem (0x1), which every mask includes, so all views
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each later id sets only its property's bit from the mapping below; ids not listed return
        // false, so the item's reward text has no bit of its own and changes only with 0x1 or
        // 0x20.
        if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, registered by setItem; any other slot
                // returns false.
                return onChangeItem((ShareRewardListBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(ShareRewardListBean item) {
        // Replaces the listener on any previously set item with one on the new item, so changes
        // from an old item stop marking this row dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under one lock, so property changes that land during the
        // bind mark the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfInt = null;
        java.lang.String itemReward = null;
        java.lang.Integer itemGradeNum = null;
        int itemRewardNum1 = 0;
        java.lang.Integer itemAvalDrawCnt = null;
        java.lang.String formatResStrStrGradeNumItemGradeNum = null;
        ShareRewardListBean item = this.item;
        java.lang.String imageUrl = null;
        java.lang.String stringValueOfInt1 = null;
        // 0x3f is all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is item, imageUrl and invalidate all; for example, a change to imageUrl alone
            // (0x2) reloads only the image.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        imageUrl = item.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.gradeNum
                        itemGradeNum = item.getGradeNum();
                    }
                // The format runs even when item is null, in which case it receives a null grade
                // argument.
                formatResStrStrGradeNumItemGradeNum = java.lang.String.format(gradeNumText.getResources().getString(R.string.str_grade_num), itemGradeNum);
            }
            // 0x29 covers item, avalDrawCnt and invalidate all.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.avalDrawCnt
                        itemAvalDrawCnt = item.getAvalDrawCnt();
                    }
                // read "x" + item.avalDrawCnt
                stringValueOfInt = "x" + java.lang.String.valueOf(itemAvalDrawCnt);
            }
            // 0x25 covers item, rewardNum and invalidate all; a rewardNum change sets 0x4, and 0x4
            // & 0x25 = 0x4, so only this text is rebuilt.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.rewardNum
                        itemRewardNum1 = item.getRewardNum();
                    }
                // read "x" + item.rewardNum
                stringValueOfInt1 = "x" + itemRewardNum1;
            }
            // 0x21 is only item and invalidate all, matching the absence of a reward property bit.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.reward
                        itemReward = item.getReward();
                    }
            }
        }
        // The write-phase masks repeat the read-phase masks, so each view is set only from a value
        // computed in this same pass.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageLoaderKt.loadImage(this.avatar, imageUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, itemReward);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.rewardNumText, stringValueOfInt1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.drawCountText, stringValueOfInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.gradeNumText, formatResStrStrGradeNumItemGradeNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imageUrl
        flag 2 (0x4L): item.rewardNum
        flag 3 (0x8L): item.avalDrawCnt
        flag 4 (0x10L): item.gradeNum
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
