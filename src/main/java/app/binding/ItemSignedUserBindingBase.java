/*
 * Abstract base for the signed-user row binding; it holds the user that setUser implementations
 * write and their executeBindings reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.SignedUserBean;

public abstract class ItemSignedUserBindingBase extends ViewDataBinding {

    /**
     * May be null, in which case the subclass binds null values to its views.
     */
    public SignedUserBean user;

    public ItemSignedUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the user and request a rebind for the views to change.
     */
    public abstract void setUser(SignedUserBean user);

}
