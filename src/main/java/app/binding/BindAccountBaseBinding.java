/*
 * Abstract data-binding base for the account-binding form. Its constructor takes the form's button
 * and two EditTexts beside the framework arguments, and forwards only bindingComponent, root and
 * localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BindAccountBaseBinding extends ViewDataBinding {
    public BindAccountBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                     @NonNull final Button bindAccount,
                                     @NonNull final EditText bindAccountAlipay,
                                     @NonNull final EditText bindAccountName) {
        super(bindingComponent, root, localFieldCount);

    }
}
