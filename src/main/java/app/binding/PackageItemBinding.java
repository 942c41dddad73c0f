/*
 * Binds a PackageBean onto a four-view package card whose view fields and mPackageBean are
 * declared in PackageCardAltBinding. setPackageBean stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings does not look at which bit was set and rewrites all four views from the
 * current bean on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.PackageBean;

/**
 * Binding for a package item: the bean's ticket image, name, expiry date and count, as
 * PackageCardBindingImpl binds them.
 */
public class PackageItemBinding extends PackageCardAltBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    // Views found by id. Each value is that view's slot in the bindings array built by mapBindings.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 stays free for the root ConstraintLayout, which is found by its tag and cast into
    // mboundView0.
    sViewsWithIds.put(R.id.itemPackageIcon, 1);
    sViewsWithIds.put(R.id.itemPackageTitle, 2);
    sViewsWithIds.put(R.id.itemPackageTime, 3);
    sViewsWithIds.put(R.id.itemPackageStatus, 4);
}
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public PackageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
public PackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order the superclass constructor expects: image slot 1 first, then text
    // slots 4, 3 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // 0x2 marks a full rebind, 0x1 a new bean.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void setPackageBean(@Nullable PackageBean packageBean) {
    this.mPackageBean = packageBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Unlike the other setters in these bindings, no property-change notification is sent; only
    // the rebind is requested.
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
public void executeBindings() {
    // The flags are cleared without being copied, so each pass acts as a full refresh.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    PackageBean packageBean = mPackageBean;
    // With a null bean the image loader receives null.
    app.util.ImageLoaderKt.loadEmptyCardImage(this.ticketIcon, packageBean == null ? null : packageBean.getTicketImage());
    // The count text is the ticket count followed by a fixed suffix; a null bean puts "null"
    // before the suffix, because string concatenation turns null into that word.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCount, (packageBean == null ? null : packageBean.getTicketCnt()) + "\u5f20");
    // The expiry text comes from the str_package_expire resource formatted with the bean's
    // expireDate; a null bean passes null as the format argument.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, this.expireDate.getResources().getString(R.string.str_package_expire, packageBean == null ? null : packageBean.getExpireDate()));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, packageBean == null ? null : packageBean.getTicketName());
}
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): packageBean
    flag 1 (0x2L): null
flag mapping end*/
}
