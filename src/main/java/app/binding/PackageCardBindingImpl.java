/*
 * Fills a ticket package card from a PackageBean. setPackageBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * the bits under the lock. When either bit was set, it recomputes the image, the count text, the
 * expiry text, the name and the visibility of tagLayout from the current bean.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class PackageCardBindingImpl extends PackageCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: all six views, in slots 0 to 5, are found through their binding tags,
     * and the constructor then clears those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout tagLayout;

    public PackageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PackageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ticketIcon.setTag(null);
        this.ticketCount.setTag(null);
        this.expireDate.setTag(null);
        this.ticketName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tagLayout is a field of this class only. executeBindings sets its visibility from the
        // ticket type.
        this.tagLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass writes
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public void setPackageBean(@Nullable com.alronor.battle.bean.PackageBean PackageBean) {
        this.mPackageBean = PackageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with this binding's property id for packageBean, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alronor.battle.bean.PackageBean packageBean = mPackageBean;
        java.lang.Integer packageBeanTicketCnt = null;
        java.lang.String packageBeanTicketCntString = null;
        int packageBeanTicketTypeInt2ViewVISIBLEViewGONE = 0;
        boolean packageBeanTicketTypeInt2 = false;
        java.lang.String expireDateAndroidStringStrPackageExpirePackageBeanExpireDateString = null;
        java.lang.String packageBeanExpireDate = null;
        java.lang.String packageBeanTicketImage = null;
        java.lang.String packageBeanTicketName = null;
        int safeUnboxPackageBeanTicketType = 0;
        java.lang.Integer packageBeanTicketType = null;

        // Mask 0x3 matches a bean change or a full invalidation. There is no other variable, so
        // every bound view is rewritten on each pass that does anything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null. The count text then becomes "null" plus
                // the suffix, and the expiry string receives a null format argument.
                if (packageBean != null) {
                    // read packageBean.ticketCnt
                    packageBeanTicketCnt = packageBean.getTicketCnt();
                    // read packageBean.expireDate
                    packageBeanExpireDate = packageBean.getExpireDate();
                    // read packageBean.ticketImage
                    packageBeanTicketImage = packageBean.getTicketImage();
                    // read packageBean.ticketType
                    packageBeanTicketType = packageBean.getTicketType();
                    // read packageBean.ticketName
                    packageBeanTicketName = packageBean.getTicketName();
                }


                // read (packageBean.ticketCnt) + count suffix
                packageBeanTicketCntString = (packageBeanTicketCnt) + "\u5f20";


                // read @string/str_package_expire,packageBean.expireDate
                expireDateAndroidStringStrPackageExpirePackageBeanExpireDateString = this.expireDate.getResources().getString(R.string.str_package_expire, packageBeanExpireDate);
                // read safeUnbox(packageBean.ticketType)
                safeUnboxPackageBeanTicketType = androidx.databinding.ViewDataBinding.safeUnbox(packageBeanTicketType);


                // read safeUnbox(packageBean.ticketType) == 2
                packageBeanTicketTypeInt2 = (safeUnboxPackageBeanTicketType) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(packageBeanTicketTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(packageBean.ticketType) == 2 ? View.VISIBLE : View.GONE
                packageBeanTicketTypeInt2ViewVISIBLEViewGONE = ((packageBeanTicketTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a ticketType of 2 makes tagLayout VISIBLE. A type of 1, or a null type unboxed
        // to 0, makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ImageLoaderKt.loadEmptyCardImage(this.ticketIcon, packageBeanTicketImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCount, packageBeanTicketCntString);
            // The expiry text comes from the str_package_expire string resource, with the date as
            // its format argument, resolved through the expireDate view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, expireDateAndroidStringStrPackageExpirePackageBeanExpireDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, packageBeanTicketName);
            this.tagLayout.setVisibility(packageBeanTicketTypeInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageBean
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(packageBean.ticketType) == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(packageBean.ticketType) == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
