/*
 * Binds an invited-user list row: a username, a nickname and a round avatar image. setUser stores
 * the bean, sets flag 0x1 and requests a rebind. executeBindings then reads the three values and
 * pushes them to the views. The bean is not registered as an observable, so later changes inside
 * the same bean reach the views only through another setUser or markAllDirty. A null user leaves
 * every value null and passes those nulls to the text and image setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.bean.InviteUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util.ImageLoaderKt;

public class ItemInviteUserBinding extends ItemInviteUserBindingBase   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are located through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;

    public ItemInviteUserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemInviteUserBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order from mapBindings is container 0, avatar 1, username 2, nickname 3; the casts
        // reorder them into the base's (username, nickname, avatar, container) parameters.
        super(bindingComponent, view, 0, (TextView) objects[2], (TextView) objects[3], (QMUIRadiusImageView) objects[1]
                , (LinearLayout) objects[0]);

        dirtyFlags = -1L;

        // Each view's tag is cleared, and the root's tag is cleared before setRootTag, which sets
        // the root's tag to this binding.
        usernameText.setTag(null);

        nicknameText.setTag(null);

        avatarImage.setTag(null);

        container.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with the user bit it forms the 0x3 mask used
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0 and setUser does not register the bean, so no
        // property change is delivered.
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
    public void setUser(InviteUserBean user) {
        // The field is written before the flag so the rebind sees the new user.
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
            // The flags are copied and reset under the lock, so a setUser during the bind is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userUsername = null;
        InviteUserBean user = this.user;
        java.lang.String userAvatar = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the three locals keep their null defaults.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // Same 0x3 mask as the read step, so views are written only when the values were just
        // read; with user null, both texts and the avatar get null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, userUsername);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            ImageLoaderKt.loadCircleAvatar(this.avatarImage, userAvatar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
