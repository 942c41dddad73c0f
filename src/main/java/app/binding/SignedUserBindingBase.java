/*
 * Base binding that holds one signed user variable and leaves its setter, and any rebind it
 * triggers, to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.SignedUserBean;

public abstract class SignedUserBindingBase extends ViewDataBinding {
    // variables
    public SignedUserBean user;

    public SignedUserBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setUser(SignedUserBean SignedUserBean);

}
