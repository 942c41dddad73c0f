/*
 * Declares the abstract binding for the phone-binding form. It keeps the seven view references
 * handed up by the concrete binding and the four string variables the layout works with. The
 * variables are plain public fields that the subclass setters write and mark dirty. getPassword
 * and getName return the last value stored, including text pushed back from the inputs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class BindPhoneBaseBinding extends ViewDataBinding {
    public BindPhoneBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.EditText nameInput
                , android.widget.EditText passwordInput
                , android.widget.TextView phoneTip
                , android.widget.EditText captchaInput
                , android.widget.Button bindButton
                , android.widget.TextView verificationCodeButton
                , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout verificationCodeLayout
                ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneTip = phoneTip;
        this.captchaInput = captchaInput;
        this.bindButton = bindButton;
        this.verificationCodeButton = verificationCodeButton;
        this.verificationCodeLayout = verificationCodeLayout;
    }

    /**
     * Writing these variables directly skips the dirty flags that the subclass setters set, so the
     * views are not refreshed.
     */
    @Nullable
    public String password;
    @Nullable
    public String name;
    @Nullable
    public final android.widget.EditText nameInput;
    @Nullable
    public final android.widget.EditText passwordInput;
    @Nullable
    public final android.widget.TextView phoneTip;
    @Nullable
    public String captcha;
    @Nullable
    public final android.widget.EditText captchaInput;
    @Nullable
    public final android.widget.Button bindButton;
    @Nullable
    public final android.widget.TextView verificationCodeButton;
    @Nullable
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout verificationCodeLayout;
    @Nullable
    public String phone;


    public String getPassword() {
        return password;
    }
    public String getName() {
        return name;
    }

    /**
     * Only phone has an abstract setter here; the setters for password, captcha and name exist
     * only on the subclass.
     */
    public abstract void setPhone(@Nullable String phone);
}
