/*
 * Binds the charge screen's layout to a binding object. The constructor has mapBindings collect
 * the root and ten id-tagged views into an 11-slot array and hands the ten views to the base
 * constructor. The root LinearLayout is kept here as a field. No variables or observables are
 * bound, so the dirty-flag cycle tracks only one invalidate-all bit. markAllDirty sets that bit
 * and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.alronor.battle.R;

public class ActivityChargeBinding extends ActivityChargeBindingBase    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the ids take slots 1 to 10 and the constructor casts read them back by those
     * numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabPayType, 1);
        sViewsWithIds.put(R.id.chargeLayout, 2);
        sViewsWithIds.put(R.id.chargeButtons, 3);
        sViewsWithIds.put(R.id.recyclerPayType, 4);
        sViewsWithIds.put(R.id.payAgreement, 5);
        sViewsWithIds.put(R.id.pointsLayout, 6);
        sViewsWithIds.put(R.id.potinsReduce, 7);
        sViewsWithIds.put(R.id.pointsInput, 8);
        sViewsWithIds.put(R.id.pointsAdd, 9);
        sViewsWithIds.put(R.id.btnCharge, 10);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public ActivityChargeBinding(DataBindingComponent bindingComponent, View view) {
        // The 11 is the array size: the root in slot 0 plus the ten ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public ActivityChargeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each cast must match the view type at the slot given in sViewsWithIds, for example slot
        // 10 holds btnCharge as a Button; a mismatch fails here with ClassCastException.
        super(bindingComponent, view, 0, (Button) objects[10], (RecyclerView) objects[3], (LinearLayout) objects[2],
                (TextView) objects[5], (ImageView) objects[9], (EditText) objects[8], (LinearLayout) objects[6]
                , (ImageView) objects[7], (RecyclerView) objects[4], (TabLayout) objects[1]);

        // Starts with every bit set; markAllDirty below narrows this to the single invalidate-all
        // bit.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) objects[0];
        // The root's tag is cleared before setRootTag runs, because slot 0 is the root view and
        // clearing it afterwards would erase the binding attached to it.
        rootLayout.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier bits are replaced by the one
            // invalidate-all bit that requestRebind will then clear.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observable is registered
        // and no field change can arrive.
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
            // Nothing is bound, so executing only resets the flags, after which hasPendingBindings
            // reports false.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
