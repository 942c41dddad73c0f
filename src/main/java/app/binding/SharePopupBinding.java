/*
 * Binds one PopupShareBean to the share popup's avatar and name. setShare stores the bean, sets
 * flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, reads
 * the bean's name and icon, and pushes them into nameText and the avatar. The constructor's
 * markDirty sets flag 0x2, so the first pass runs even before any bean is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;

import com.alronor.battle.bean.PopupShareBean;

public class SharePopupBinding extends SharePopupBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * VIEW_IDS is null because all three slots hold views located by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatar;
    @NonNull
    public final android.widget.TextView nameText;
    public long dirtyFlags = -1;

    public SharePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
     }
    public SharePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings
                            ) {
        super(bindingComponent, root, 0
           );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (com.qmuiteam.qmui.widget.QMUIRadiusImageView)bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView)bindings[2];
        this.nameText.setTag(null);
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
            // 0x2 is the catch-all flag; the mask 0x3 used in executeBindings covers both it and
            // the share bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setShare(@Nullable PopupShareBean share) {
        this.share = share;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shareName = null;
        java.lang.Integer shareIcon = null;
        // Example: with no bean set, the first pass sees 0x2 and share is null, so shareIcon and
        // shareName stay null and both are handed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (share != null) {
                    // read share.name
                    shareName = share.getName();
                    // read share.icon
                    shareIcon = share.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever either flag is set, even if only one of the
            // bean's values changed.
            ImageLoaderKt.loadCircleIconRes(this.avatar, shareIcon);
            TextViewBindingAdapter.setText(this.nameText, shareName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): share
        flag 1 (0x2L): null
    flag mapping end*/
}
