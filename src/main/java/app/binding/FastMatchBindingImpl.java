/*
 * Setters store a flag, OR its bit into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears the flags atomically and sets the visibility of each match
 * list whose own bit, or the full-refresh bit, is set. The other views are only located and handed
 * to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Shows joinedMatchList while joinedMatchEnabled is true and fastMatchList while gameListEnabled
 * is true; null counts as false. Dirty bits: 1 joinedMatchEnabled, 2 gameListEnabled,
 * 4 secondGameStyle, 8 a full refresh.
 */
public class FastMatchBindingImpl extends FastMatchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are views found by id and are passed to the superclass in this same order.
        // Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.canJoinBackground, 1);
        sViewsWithIds.put(R.id.joinedBackground, 2);
        sViewsWithIds.put(R.id.fastMatchHeader, 3);
        sViewsWithIds.put(R.id.joinedMatchHeader, 4);
        sViewsWithIds.put(R.id.fastMatchList, 5);
        sViewsWithIds.put(R.id.joinedMatchList, 6);
        sViewsWithIds.put(R.id.fastMatchCount, 7);
        sViewsWithIds.put(R.id.joinedMatchCount, 8);
        sViewsWithIds.put(R.id.fastMatchContainer, 9);
    }

    public final View mboundView0;

    public long mDirtyFlags;

    public FastMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9, so a smaller size would not fit slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FastMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ViewGroup) bindings[3],
                (ViewGroup) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9]);
        // Overwritten at once by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so the next pass rewrites the visibility of both lists.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change ever arrives here.
        return false;
    }

    @Override
    public void setJoinedMatchEnabled(@Nullable Boolean joinedMatchEnabled) {
        this.mJoinedMatchEnabled = joinedMatchEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setGameListEnabled(@Nullable Boolean gameListEnabled) {
        this.mGameListEnabled = gameListEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setSecondGameStyle(@Nullable Boolean secondGameStyle) {
        this.mSecondGameStyle = secondGameStyle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the same lock means a setter that runs afterwards re-marks its bit
            // and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 9 is bit 1 plus bit 8. After setJoinedMatchEnabled(true) the flags are 1, so
        // joinedMatchList becomes VISIBLE, while 1 & 0xA is 0 and fastMatchList keeps its state.
        if ((dirtyFlags & 9L) != 0) {
            this.joinedMatchList.setVisibility(safeUnbox(this.mJoinedMatchEnabled) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.fastMatchList.setVisibility(safeUnbox(this.mGameListEnabled) ? View.VISIBLE : View.GONE);
        }
    }
}
