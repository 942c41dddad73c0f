/*
 * Base type for the password-screen binding; it takes the button and three password fields in a
 * fixed order but forwards only the component, root and field count upward.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class PswdBindingBase extends ViewDataBinding {

    public PswdBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button btnChangePswd
        , EditText newPswd
        , EditText newPswdAgain
        , EditText oldPswd
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
