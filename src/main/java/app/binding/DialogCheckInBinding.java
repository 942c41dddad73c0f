/*
 * Binds a check-in dialog layout with a days text, a RecyclerView and a check-in button.
 * mapBindings fills a 4-slot array, with the root in slot 0 kept here and the three id-tagged
 * views passed to the base. No variables are bound. markAllDirty and executeBindings only set and
 * clear one invalidate-all bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public class DialogCheckInBinding extends DialogCheckInBindingBase   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views slots 1 to 3, matching the casts in the constructor: textCheckInDays
     * at 1, checkInRecycler at 2, btnCheckIn at 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textCheckInDays, 1);
        sViewsWithIds.put(R.id.checkInRecycler, 2);
        sViewsWithIds.put(R.id.btnCheckIn, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public DialogCheckInBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DialogCheckInBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments are passed in base-parameter order (button, recycler, text), which is the
        // reverse of their slot order.
        super(bindingComponent, view, 0, (Button) objects[3], (RecyclerView) objects[2], (TextView) objects[1]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) objects[0];
        // The root tag is cleared before setRootTag attaches this binding to the same root view.
        rootLayout.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // Replaces all bits with the invalidate-all bit so hasPendingBindings reports true
            // until the next execute.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled.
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
            // With no views to update, executing just clears the pending state.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
