/*
 * Abstract data-binding base for the registration screen. A subclass maps the layout's button,
 * five EditTexts, toolbar, verification-code TextView and its round layout and passes them in. The
 * constructor sends the three framework arguments to ViewDataBinding and keeps the register button
 * and toolbar as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class BaseRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Toolbar toolBar;
    public BaseRegisterBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button registerButton, final EditText registerInviteCode, final EditText registerPhone, final EditText registerPswd, final EditText registerPswdAgain, final EditText registerVerificationCode, final Toolbar toolBar, final TextView verificationCodeBtn, final QMUIRoundLinearLayout verificationCodeBtnLayout) {
        super(bindingComponent, root, localFieldCount);
        this.registerButton = registerButton;
        this.toolBar = toolBar;
    }
}
