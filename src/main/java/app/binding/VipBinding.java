/*
 * Binding for the VIP screen that binds no variables. The constructor maps ten views, from the
 * level text and pay-type list to the buy button, into slots 1 to 10 and passes them to the base.
 * executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public class VipBinding extends VipBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot is used by a cast in the constructor; slot 0 is the root scroll view, so
     * mapBindings is told there are 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unVipLayout, 1);
        sViewsWithIds.put(R.id.vipLayout, 2);
        sViewsWithIds.put(R.id.textVipLevel, 3);
        sViewsWithIds.put(R.id.vipEndTime, 4);
        sViewsWithIds.put(R.id.vipBeginTime, 5);
        sViewsWithIds.put(R.id.vipButtonRecycler, 6);
        sViewsWithIds.put(R.id.vipLevelInfo, 7);
        sViewsWithIds.put(R.id.recyclerPayType, 8);
        sViewsWithIds.put(R.id.vipAgreement, 9);
        sViewsWithIds.put(R.id.vipBuyConform, 10);
    }
    // views
    public final NestedScrollView rootScroll;

    /**
     * Starts at -1, but the constructor overwrites it with 0x1; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public VipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    public VipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0 because no objects are observed; the casts follow the base parameter
        // order, e.g. slot 8 is the pay-type list and slot 10 the buy button.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (Button) bindings[10]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootScroll = (NestedScrollView) bindings[0];
        rootScroll.setTag(null);
        setRootTag(root);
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
        // No view depends on data, so a bind pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
