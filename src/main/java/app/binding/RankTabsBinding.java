/*
 * Binds the rank tabs layout, which has no bound variables. The constructor maps the view tree
 * into four slots, passes slots 1 to 3 to RankTabsBaseBinding, keeps slot 0 as the root layout and
 * calls markDirty. The resulting pass in executeBindings only clears dirtyFlags, after which
 * hasPendingBindings stays false until markDirty is called again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class RankTabsBinding extends RankTabsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is missing because the root is found by its tag. The 4 given to mapBindings is one
     * more than the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.rankTab, 1);
        VIEW_IDS.put(R.id.rankTab2, 2);
        VIEW_IDS.put(R.id.rankViewPager, 3);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set at the start, so a pending pass is reported before the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public RankTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public RankTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings
                          ) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView)bindings[1]
            , (androidx.recyclerview.widget.RecyclerView)bindings[2]
            , (androidx.viewpager.widget.ViewPager)bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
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

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
