/*
 * Binds a signed-user row with a round avatar and a nickname text. setUser writes the user, sets
 * bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags. Under mask 0x3 it
 * reads the nickname and avatar and hands them to the text setter and loadSignupAvatar. The user
 * is never registered as an observable, so updates inside the same bean reach the views only
 * through setUser or markAllDirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.bean.SignedUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util.ImageLoaderKt;

public class ItemSignedUserBinding extends ItemSignedUserBindingBase    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: the three views are found by binding tags, not ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final QMUIRadiusImageView avatar;

    public final TextView nicknameText;

    public final LinearLayout layout;

    public long dirtyFlags;

    public ItemSignedUserBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: root layout at 0, avatar at 1, nickname text at 2, matching the casts
        // below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemSignedUserBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Local field count 0, so nothing is observed and onFieldChange never handles a change.
        super(bindingComponent, view, 0);

        dirtyFlags = -1L;

        layout = (LinearLayout) objects[0];
        // Tags on all three views are cleared, and the root's is cleared before setRootTag sets it
        // to this binding.
        layout.setTag(null);

        avatar = (QMUIRadiusImageView) objects[1];
        avatar.setTag(null);

        nicknameText = (TextView) objects[2];
        nicknameText.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which with the user bit makes the 0x3 mask used
            // when binding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable slot was reserved in the constructor.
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
        // Writing the field before setting the flag keeps the rebind from reading a stale user.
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
            // Flags are read and reset atomically under the lock so a change during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatar = null;
        SignedUserBean user = this.user;
        if ((dirtyFlags & 0x3L) != 0) {

                // With user null both locals remain null.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // Both views update together on a user change or invalidate all; a null user passes null
        // to the avatar loader and the text setter.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadSignupAvatar(this.avatar, userAvatar);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
