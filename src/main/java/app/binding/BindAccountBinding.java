/*
 * Concrete binding for a layout with a root LinearLayout, two EditTexts and a button, and no bound
 * variables. The short constructor runs mapBindings to fill a four-slot array, and the long one
 * casts each slot into the base constructor. A single dirty bit lets the framework's rebind cycle
 * run executeBindings once and then report nothing pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class BindAccountBinding extends BindAccountBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.bindAccountAlipay, 1);
        sViewIds.put(R.id.bindAccountName, 2);
        sViewIds.put(R.id.bindAccount, 3);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public BindAccountBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    public BindAccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots are reordered for the base constructor: slot 3, the button, goes first, then slots
        // 1 and 2.
        super(bindingComponent, root, 0, (Button) array[3], (EditText) array[1], (EditText) array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
