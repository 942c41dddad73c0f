/*
 * Binds the bind-game form layout, which has no bound variables. The constructor maps the inflated
 * tree into a six-slot array through VIEW_IDS, hands the form's five views to FormBaseBinding and
 * keeps slot 0 as the root layout. It then calls markDirty, which requests one rebind.
 * executeBindings only clears dirtyFlags, so hasPendingBindings is false after that first pass
 * until markDirty runs again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class BindGameBinding extends FormBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is absent because the root layout is found by its tag. Slots 1 to 5 are looked up by
     * view id, so the 6 passed to mapBindings must be one more than the highest slot here.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.bindGameName, 1);
        VIEW_IDS.put(R.id.bindGameServer, 2);
        VIEW_IDS.put(R.id.bindAccountName, 3);
        VIEW_IDS.put(R.id.bindAccountId, 4);
        VIEW_IDS.put(R.id.btnBindGame, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before markDirty
     * runs. It is read and written only under the lock on this.
     */
    public long dirtyFlags = -1;

    public BindGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public BindGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings
                          ) {
        // Casts follow the slot numbers from VIEW_IDS, not declaration order: slot 4 holds the
        // Spinner and slot 3 the EditText. The argument order must match FormBaseBinding's
        // constructor, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Spinner)bindings[4]
            , (android.widget.EditText)bindings[3]
            , (android.widget.TextView)bindings[1]
            , (android.widget.TextView)bindings[2]
            , (android.widget.Button)bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        // The root's binding tag is cleared once mapping has used it. setRootTag then ties root
        // back to this binding.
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
        // No observable fields are registered (the local field count is 0), so every change report
        // is declined.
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
