/*
 * Shows one PackageBean as a ticket row: its name and image, a round layout shown only for ticket
 * type 2, and its creation and expiry times. The two times are passed with format patterns to
 * MatchTagViewKt.setFormattedTime. setPackageBean stores the bean, sets bit 0x1, notifies
 * listeners and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the bits under the lock; both bits fall inside its single mask 0x3, so any pending change
 * rewrites all five bound views. A null bean is handled at every read.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;
import app.util.MatchTagViewKt;

public class TicketItemBinding extends TicketItemBaseBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    // No views are looked up by id: all six slots come from views tagged in the layout.
    sViewsWithIds = null;
}
@NonNull
public final android.widget.LinearLayout mboundView0;
@NonNull
public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView2;
@NonNull
public final android.widget.TextView mboundView4;
@NonNull
public final android.widget.TextView mboundView5;

public TicketItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the bindings array length, slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes titleText and slot 1 becomes iconImage; the remaining slots are cast into the
    // mboundView fields below.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Each mapped view has its tag reset once the binding holds it.
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // 0x2 alone is enough for a full refresh because the only guard mask, 0x3, contains
            // it.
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
public void setPackageBean(@Nullable com.alronor.battle.bean.PackageBean packageBean) {
    this.mPackageBean = packageBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind request; the views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(3);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count 0), so this always returns false.
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    // Copy-then-clear under the lock lets a setter that runs during this pass set new bits for a
    // later pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.alronor.battle.bean.PackageBean packageBean = mPackageBean;
    java.lang.Long packageBeanExpireTime = null;
    long androidxDatabindingViewDataBindingSafeUnboxPackageBeanExpireTime = 0;
    java.lang.Long packageBeanCreateTime = null;
    java.lang.String packageBeanTicketTypeString = null;
    long androidxDatabindingViewDataBindingSafeUnboxPackageBeanCreateTime = 0;
    java.lang.String packageBeanTicketImage = null;
    java.lang.String packageBeanTicketName = null;
    int packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2ViewVISIBLEViewGONE = 0;
    java.lang.Integer packageBeanTicketType = null;
    boolean packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2 = false;
    int androidxDatabindingViewDataBindingSafeUnboxPackageBeanTicketType = 0;
    java.lang.String cduFormatTimePackageBeanCreateTimePackageBeanTicketTypeStringYyyyyMMDdHhMmSsPackageBeanTicketTypeString = null;

    // With a null bean every read is null, and safeUnbox then turns both times and the ticket type
    // into 0.
    if ((dirtyFlags & 0x3L) != 0) {



                // read packageBean != null ? packageBean.expireTime : null
                packageBeanExpireTime = ((packageBean) != (null)) ? (packageBean.getExpireTime()) : (null);
                // read packageBean != null ? packageBean.ticketTypeString : null
                packageBeanTicketTypeString = ((packageBean) != (null)) ? (packageBean.getTicketTypeString()) : (null);
                // read packageBean != null ? packageBean.createTime : null
                packageBeanCreateTime = ((packageBean) != (null)) ? (packageBean.getCreateTime()) : (null);
                // read packageBean != null ? packageBean.ticketImage : null
                packageBeanTicketImage = ((packageBean) != (null)) ? (packageBean.getTicketImage()) : (null);
                // read packageBean != null ? packageBean.ticketType : null
                packageBeanTicketType = ((packageBean) != (null)) ? (packageBean.getTicketType()) : (null);
                // read packageBean != null ? packageBean.ticketName : null
                packageBeanTicketName = ((packageBean) != (null)) ? (packageBean.getTicketName()) : (null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(packageBean.expireTime)
                androidxDatabindingViewDataBindingSafeUnboxPackageBeanExpireTime = ViewDataBinding.safeUnbox(packageBeanExpireTime);
                // read ("yyyy-MM-dd HH:mm:ss " + packageBean.ticketTypeString)
                cduFormatTimePackageBeanCreateTimePackageBeanTicketTypeStringYyyyyMMDdHhMmSsPackageBeanTicketTypeString = ("yyyy-MM-dd HH:mm:ss " + (packageBeanTicketTypeString));
                // read androidx.databinding.ViewDataBinding.safeUnbox(packageBean.createTime)
                androidxDatabindingViewDataBindingSafeUnboxPackageBeanCreateTime = ViewDataBinding.safeUnbox(packageBeanCreateTime);
                // read androidx.databinding.ViewDataBinding.safeUnbox(packageBean.ticketType)
                androidxDatabindingViewDataBindingSafeUnboxPackageBeanTicketType = ViewDataBinding.safeUnbox(packageBeanTicketType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(packageBean.ticketType) == 2
                packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2 = (androidxDatabindingViewDataBindingSafeUnboxPackageBeanTicketType) == (2);
        // Example: ticketType 2 picks VISIBLE; 1, any other value, or null (unboxed to 0) picks
        // GONE, hiding mboundView2.
        if((dirtyFlags & 0x3L) != 0) {
            if(packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2) {
                    // These bits mark the branch in the local copy only; they fall outside mask
                    // 0x3 and change nothing below.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(packageBean.ticketType) == 2 ? View.VISIBLE : View.GONE
        packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2ViewVISIBLEViewGONE = ((packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Name and image come straight from the bean; both calls receive null when the bean is
        // null.
        TextViewBindingAdapter.setText(this.titleText, packageBeanTicketName);
        ImageLoaderKt.loadEmptyCardImage(this.iconImage, packageBeanTicketImage);
        this.mboundView2.setVisibility(packageBeanTicketTypeAppDatabindingViewDataBindingSafeUnboxPackageBeanTicketType2ViewVISIBLEViewGONE);
        // The creation time goes out with the pattern "yyyy-MM-dd HH:mm:ss " followed by
        // ticketTypeString; a null ticketTypeString makes the pattern end in "null".
        MatchTagViewKt.setFormattedTime(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPackageBeanCreateTime, cduFormatTimePackageBeanCreateTimePackageBeanTicketTypeStringYyyyyMMDdHhMmSsPackageBeanTicketTypeString);
        // The expiry time uses a fixed pattern that ends in fixed text, and 0 is passed when
        // expireTime is null.
        MatchTagViewKt.setFormattedTime(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxPackageBeanExpireTime, "yyyy-MM-dd HH:mm:ss 过期");
    }
}
/**
 * Starts all-ones; the constructor's invalidateAll sets it to 0x2 before the first pass.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): packageBean
    flag 1 (0x2L): null
flag mapping end*/
}
