/*
 * Concrete binding for a drawer layout holding a refreshable list with an empty-data image and
 * tip, with no bound variables. mapBindings fills nine slots: slot 0 is the DrawerLayout root and
 * slots 1 to 8 are the views listed in sViewIds. The second constructor casts them into the
 * superclass constructor. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock; it is set to 1 to request a pass and cleared to 0 once the pass has
 * run.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrawerListBinding extends DrawerHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.baseListRadiusBackground, 1);
        sViewIds.put(R.id.baseListHeader, 2);
        sViewIds.put(R.id.smartRefreshLayout, 3);
        sViewIds.put(R.id.baseListRefresh, 4);
        sViewIds.put(R.id.emptyDataImg, 5);
        sViewIds.put(R.id.emptyDataTip, 6);
        sViewIds.put(R.id.baseList, 7);
        sViewIds.put(R.id.drawerContent, 8);
    }

    public long mDirtyFlags;

    public DrawerListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    public DrawerListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass argument order differs from slot order. For example, the RecyclerView
        // from slot 7 comes first and the DrawerLayout from slot 0 sixth, so a new view needs both
        // its slot and its argument position checked.
        super(bindingComponent, root, 0, (RecyclerView) array[7], (LinearLayout) array[2], (View) array[1], (LinearLayout) array[4], (LinearLayout) array[8], (DrawerLayout) array[0], (ImageView) array[5], (TextView) array[6], (SmartRefreshLayout) array[3]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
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
