/*
 * Binding for the password-change screen that binds no variables. The constructor maps the old,
 * new and repeated password fields and the change button into slots 1 to 4 and passes them to the
 * base. executeBindings only clears the pending flag and touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class PswdBinding extends PswdBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the casts in the constructor: slot 4 is the button, slots 1 to
     * 3 are the edit texts and slot 0 is the root layout, which is why mapBindings is given 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPswd, 1);
        sViewsWithIds.put(R.id.newPswd, 2);
        sViewsWithIds.put(R.id.newPswdAgain, 3);
        sViewsWithIds.put(R.id.btnChangePswd, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public PswdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public PswdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, so hasPendingBindings reports work until the first
        // executeBindings clears it.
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
