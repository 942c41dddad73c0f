/*
 * Binds a layout that holds a RecyclerView and a cancel button under a LinearLayout root.
 * mapBindings fills a 3-slot array: root in slot 0, then the two id-tagged views. The base stores
 * those three views as fields. With no variables bound, the dirty flags hold only an
 * invalidate-all bit, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityRecyclerBinding extends ActivityRecyclerBindingBase    {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by the constructor casts: recyclerView is read from objects[1] and
        // cancel from objects[2].
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    public long dirtyFlags;

    public ActivityRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the slot count: the root plus the two registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The root in slot 0 is passed as the base's layout field, so layout and the root view are
        // the same object.
        super(bindingComponent, view, 0, (LinearLayout) objects[0], (QMUIRoundButton) objects[2]
                , (RecyclerView) objects[1]);

        dirtyFlags = -1L;

        // The layout field is set by the super call, so it is usable here; clearing its tag comes
        // before setRootTag, which would otherwise be overwritten on the shared root.
        layout.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // Resets the flags to the single invalidate-all bit before asking for a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this never handles a change.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bindings exist, so clearing the flags is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
