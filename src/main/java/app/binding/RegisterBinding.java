/*
 * Concrete registration-screen binding with no bound variables. mapBindings fills eleven slots:
 * slot 0 is the NestedScrollView root, slot 1 is a LinearLayout, and slots 2 to 10 are the ids in
 * sViewIds. The long constructor casts these into BaseRegisterBinding. mDirtyFlags holds one bit
 * under the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RegisterBinding extends BaseRegisterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.toolBar, 2);
        sViewIds.put(R.id.registerPhone, 3);
        sViewIds.put(R.id.registerVerificationCode, 4);
        sViewIds.put(R.id.verificationCodeBtnLayout, 5);
        sViewIds.put(R.id.verificationCodeBtn, 6);
        sViewIds.put(R.id.registerPswd, 7);
        sViewIds.put(R.id.registerPswdAgain, 8);
        sViewIds.put(R.id.registerInviteCode, 9);
        sViewIds.put(R.id.registerBtn, 10);
    }

    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public RegisterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    public RegisterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the base constructor's order, not slot order. Slot 10, the view with id
        // registerBtn, becomes registerButton, then come registerInviteCode 9, registerPhone 3,
        // registerPswd 7, registerPswdAgain 8, registerVerificationCode 4, toolBar 2,
        // verificationCodeBtn 6 and verificationCodeBtnLayout 5.
        super(bindingComponent, root, 0,
                (Button) array[10],
                (EditText) array[9],
                (EditText) array[3],
                (EditText) array[7],
                (EditText) array[8],
                (EditText) array[4],
                (Toolbar) array[2],
                (TextView) array[6],
                (QMUIRoundLinearLayout) array[5]
        );
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (NestedScrollView) array[0]).setTag(null);
        (this.mboundView1 = (LinearLayout) array[1]).setTag(null);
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
