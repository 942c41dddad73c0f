/*
 * Binds the main screen layout by giving each of nine views a slot from 1 to 9 in a ten-slot
 * array, with the root FrameLayout in slot 0, and passing them to the superclass constructor. The
 * layout has no variables, so a single dirty bit carries all state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings writes no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.widget.AutoFitHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Wires the main screen with no variables; each pass only clears the dirty bit.
 */
public class HomeBinding extends MainBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Null tells mapBindings that this layout has no included layouts to inflate or map.
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.mainRefreshLayout, 1);
        sViewIds.put(R.id.mainContent, 2);
        sViewIds.put(R.id.mainBanner, 3);
        sViewIds.put(R.id.bannerCircle, 4);
        sViewIds.put(R.id.mainTabRecycler, 5);
        sViewIds.put(R.id.mainGameViewpager, 6);
        sViewIds.put(R.id.mainErrorLayout, 7);
        sViewIds.put(R.id.emptyDataTip, 8);
        // The highest slot here is 9, so the array from mapBindings must hold ten entries, which
        // matches the count of 10 passed in the first constructor.
        sViewIds.put(R.id.progressLayout, 9);
    }

    /**
     * Any nonzero value means a pass is pending. The constructor sets -1 first, and invalidateAll
     * then overwrites it with 1.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    public HomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills all ten slots before the main constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    public HomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Casts follow the superclass parameter order. Slots 4 and 5 are both RecyclerView
        // (bannerCircle and mainTabRecycler), so swapping them still compiles but crosses the two
        // lists.
        super(bindingComponent, root, 0, (RecyclerView) array[4], (TextView) array[8], (Banner) array[3], (NestedScrollView) array[2], (LinearLayout) array[7], (AutoFitHeightViewPager) array[6], (SmartRefreshLayout) array[1], (RecyclerView) array[5], (FrameLayout) array[9]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout) array[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and means a full refresh.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass gets a local field count of 0, so no observable is registered and no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings from missing
            // a bit set during the pass.
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
