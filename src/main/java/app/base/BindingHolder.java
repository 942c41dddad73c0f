/*
 * Holds a data binding between attach and detach; attach stores it before calling the onAttached
 * hook.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

public class BindingHolder<T extends ViewDataBinding> {
    public T binding;

    public final void attach(T t) {
        this.binding = t;
        onAttached();
    }

    public final void detach() {
        this.binding = null;
    }

    public final T getBinding() {
        return this.binding;
    }

    public void onAttached() {
    }
}
