/*
 * Concrete profile-screen binding with no bound variables. The short constructor lets mapBindings
 * fill eleven slots: slot 0 is the root LinearLayout and slots 1 to 10 are the ids in sViewIds.
 * The long constructor casts them into MeBaseBinding. One dirty bit in mDirtyFlags, guarded by the
 * instance lock, carries the state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public class MeBinding extends MeBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.meUserIcon, 1);
        sViewIds.put(R.id.meUserNick, 2);
        sViewIds.put(R.id.vipIcon, 3);
        sViewIds.put(R.id.meTvTel, 4);
        sViewIds.put(R.id.vipCenter, 5);
        sViewIds.put(R.id.itemShop, 6);
        sViewIds.put(R.id.itemCardPackage, 7);
        sViewIds.put(R.id.itemBonus, 8);
        sViewIds.put(R.id.itemShare, 9);
        sViewIds.put(R.id.meItems, 10);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public MeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    public MeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // MeBaseBinding's parameters follow its own order, not slot order: itemBonus is slot 8,
        // itemCardPackage 7, itemShare 9, itemShop 6, then meItems 10 and the remaining views by
        // their own slots.
        super(bindingComponent, root, 0,
                (LinearLayout) array[8],
                (LinearLayout) array[7],
                (LinearLayout) array[9],
                (LinearLayout) array[6],
                (RecyclerView) array[10],
                (TextView) array[4],
                (ImageView) array[1],
                (TextView) array[2],
                (ImageView) array[5],
                (ImageView) array[3]
        );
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
