/*
 * Binding for the withdraw screen that binds no variables. The constructor maps eleven views, such
 * as the amount texts, the withdraw edit field, the fee text and the take-out button, into slots 1
 * to 11 and hands them to DialogBaseBinding. executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public class WithdrawBinding extends DialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers must match the constructor casts; slot 0 is the root scroll view, which is
     * why mapBindings receives 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBanlance, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.bonusBtn, 3);
        sViewsWithIds.put(R.id.moneylayout, 4);
        sViewsWithIds.put(R.id.withdrawingAmount, 5);
        sViewsWithIds.put(R.id.withdrawedAmount, 6);
        sViewsWithIds.put(R.id.withDrawRecycler, 7);
        sViewsWithIds.put(R.id.withDrawEdit, 8);
        sViewsWithIds.put(R.id.memberWithdrawFee, 9);
        sViewsWithIds.put(R.id.withdrawingTip, 10);
        sViewsWithIds.put(R.id.takeOut, 11);
    }
    // views
    public final NestedScrollView scrollRoot;

    /**
     * A non-zero value means a bind is pending; initDirtyState replaces the -1 start value with
     * 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    public WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DialogBaseBinding's parameter order, e.g. slot 8 is the edit field and
        // slot 11 the button; a slot whose view has a different type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[4]
                , (AppCompatButton) bindings[11]
                , (AppCompatEditText) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        this.scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        // Requests a rebind, so executeBindings runs once and clears the flag.
        initDirtyState();
    }

    public void initDirtyState() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
