/*
 * Concrete settings-screen binding with no bound variables. mapBindings fills six slots: slot 0 is
 * the root LinearLayout and slots 1 to 5 are the ids in sViewIds. The long constructor casts them
 * into SettingsBaseBinding. A single dirty bit in mDirtyFlags, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class SettingsBinding extends SettingsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.layoutChangePswd, 1);
        sViewIds.put(R.id.layoutAbout, 2);
        sViewIds.put(R.id.layoutVersion, 3);
        sViewIds.put(R.id.versionName, 4);
        sViewIds.put(R.id.btnLogout, 5);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public SettingsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    public SettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The base order differs from slot order: btnLogout is slot 5, layoutAbout 2,
        // layoutChangePswd 1, layoutVersion 3 and versionName 4.
        super(bindingComponent, root, 0, (Button) array[5], (LinearLayout) array[2], (LinearLayout) array[1], (LinearLayout) array[3], (TextView) array[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll overwrites the -1 set above with bit 1 and schedules the first
        // executeBindings pass.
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
