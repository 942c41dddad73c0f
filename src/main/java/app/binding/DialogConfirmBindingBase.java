/*
 * Abstract base for the confirm dialog binding. It holds the item and title fields that the
 * subclass's setters write and its executeBindings and click handler read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.BindPhoneDialog;

public abstract class DialogConfirmBindingBase extends ViewDataBinding {

    /**
     * Read at click time by the subclass's click handler; may be null until set.
     */
    public BindPhoneDialog item;
    /**
     * Shown in the dialog's title view on the next rebind after setTitle.
     */
    public String title;

    public DialogConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(BindPhoneDialog item);

    public abstract void setTitle(String title);

}
