/*
 * Binds a signed-user avatar row: one round image loaded from the user's avatar value. setUser
 * writes the user, sets flag 0x1 and requests a rebind. executeBindings reads the avatar and
 * passes it to loadSignupAvatar. The user is not observed, so changes inside the same bean show
 * only after another setUser or markAllDirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.SignedUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util.ImageLoaderKt;

public class ItemSignedAvatarBinding extends SignedUserBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final QMUIRadiusImageView avatar;

    public final LinearLayout layout;

    public long dirtyFlags;

    public ItemSignedAvatarBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the LinearLayout root at 0 and the avatar image at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ItemSignedAvatarBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Local field count 0: no observable slot exists, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0);

        dirtyFlags = -1L;

        layout = (LinearLayout) objects[0];
        // Cleared before setRootTag, which then tags this same root with the binding.
        layout.setTag(null);

        avatar = (QMUIRadiusImageView) objects[1];
        avatar.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x2 is invalidate all; with the user bit it forms the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(SignedUserBean user) {
        // The user is stored before its bit is set, so the scheduled rebind reads the new value.
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setUser's bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        SignedUserBean user = this.user;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves userAvatar null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a user change or invalidate all; with a null user the loader receives null.
            ImageLoaderKt.loadSignupAvatar(this.avatar, userAvatar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
