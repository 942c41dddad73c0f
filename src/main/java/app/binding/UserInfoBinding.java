/*
 * Binds the user info layout, which has no bound variables. The constructor maps the tree into six
 * slots and passes the avatar picker, phone text, avatar, nickname input and save button to
 * UserInfoBaseBinding. It keeps slot 0 as the root layout and calls markDirty. executeBindings
 * only clears dirtyFlags, so this binding writes no view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class UserInfoBinding extends UserInfoBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The avatar view is registered under R.id.userInfoAvatar at slot 2. Slot 0, the root, is
     * found by its tag, so mapBindings needs 6 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.layoutSelectAvatar, 1);
        VIEW_IDS.put(R.id.userInfoAvatar, 2);
        VIEW_IDS.put(R.id.userInfoNick, 3);
        VIEW_IDS.put(R.id.tvPhone, 4);
        VIEW_IDS.put(R.id.userInfoSave, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings
                          ) {
        // Slot 2 goes to the avatar parameter and slot 4 to tvPhone. Each cast must match its
        // slot's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout)bindings[1]
            , (android.widget.TextView)bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView)bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText)bindings[3]
            , (android.widget.Button)bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
