/*
 * Implements two-way binding for the phone-binding form. Each setter stores a value, sets its bit
 * in dirtyFlags, notifies its property id and requests a rebind. executeBindings then copies and
 * clears the bits under the lock and pushes only the changed values into the views. Text typed
 * into the name, password and captcha inputs flows back through three inverse listeners into the
 * same setters. Those listeners are attached only on a full pass, which markDirty triggers from
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.R;

public class BindPhoneBinding extends BindPhoneBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only three slots are listed here; slots 0 to 4 are views located by their binding tags,
     * which is why the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.verificationCodeBtnLayout, 5);
        VIEW_IDS.put(R.id.verificationCodeBtn, 6);
        VIEW_IDS.put(R.id.btnBindPhone, 7);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name
            String nameInputText = TextViewBindingAdapter.getTextString(nameInput);
            String name = BindPhoneBinding.this.name;

            {
                if (BindPhoneBinding.this != null) {
                    BindPhoneBinding.this.setName(nameInputText);
                }
            }
        }
    };
    /**
     * Same round trip as nameWatcher, for passwordInput through setPassword and flag 0x2.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            String passwordInputText = TextViewBindingAdapter.getTextString(passwordInput);
            String password = BindPhoneBinding.this.password;

            {
                if (BindPhoneBinding.this != null) {
                    BindPhoneBinding.this.setPassword(passwordInputText);
                }
            }
        }
    };
    /**
     * Same round trip for captchaInput, through setCaptcha and flag 0x1.
     */
    public androidx.databinding.InverseBindingListener captchaWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of captcha
            String captchaInputText = TextViewBindingAdapter.getTextString(captchaInput);
            String captcha = BindPhoneBinding.this.captcha;

            {
                if (BindPhoneBinding.this != null) {
                    BindPhoneBinding.this.setCaptcha(captchaInputText);
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class. The value -1 keeps hasPendingBindings
     * true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public BindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    public BindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull Object[] bindings
                           ) {
        // Slots are taken by number: 3 is the name input, 2 the password input, 1 the phone tip
        // and 4 the captcha input. Reordering these arguments would swap which view each field
        // holds.
        super(bindingComponent, root, 0
            , (android.widget.EditText)bindings[3]
            , (android.widget.EditText)bindings[2]
            , (android.widget.TextView)bindings[1]
            , (android.widget.EditText)bindings[4]
            , (android.widget.Button)bindings[7]
            , (android.widget.TextView)bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout)bindings[5]
            );
        // Tags on the tag-located views are cleared after mapping has used them.
        this.nameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneTip.setTag(null);
        this.captchaInput.setTag(null);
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
            // 0x10 is the catch-all flag. Every mask in executeBindings includes it, so the next
            // pass rewrites all four values and attaches the three watchers.
            dirtyFlags = 0x10L;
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
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPassword(@Nullable String password) {
        this.password = password;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCaptcha(@Nullable String captcha) {
        this.captcha = captcha;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String captcha = this.captcha;
        java.lang.String password = this.password;
        java.lang.String name = this.name;
        java.lang.String phone = this.phone;
        // Example: after setPhone alone, dirtyFlags is 0x8. Since 0x8 & 0x18 is nonzero, the tip
        // is formatted with phone; 0x8 & 0x14, 0x12 and 0x11 are all zero, so no input is
        // rewritten.
        java.lang.String phoneTipText = (dirtyFlags & 0x18L) != 0
                ? phoneTip.getResources().getString(R.string.str_bind_phone_tip, phone) : null;
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // Watchers are attached only when 0x10 is set. No setter ever sets 0x10, so setter calls
        // do not reattach the listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaWatcher);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTip, phoneTipText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.captchaInput, captcha);
        }
    }
    /* flag mapping
        flag 0 (0x1L): captcha
        flag 1 (0x2L): password
        flag 2 (0x4L): name
        flag 3 (0x8L): phone
        flag 4 (0x10L): null
    flag mapping end*/
}
