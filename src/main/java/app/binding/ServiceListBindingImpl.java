/*
 * The constructor takes the mapped views, passes the close button and list up to
 * ServiceListBinding, and keeps the root layout for itself. It then schedules a first binding
 * pass. That pass only clears the flag, because nothing in the layout depends on data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Has no variables; the layout is only wired up, so every pass just clears the dirty bit.
 */
public class ServiceListBindingImpl extends ServiceListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the close button and list take slots 1 and 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags;

    public ServiceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        // -1 sets every bit so the binding counts as dirty from the start; invalidateAll then
        // replaces it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding object, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until the next executeBindings resets the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
