/*
 * ViewModel holding a ViewContext that a screen attaches and later detaches by setting it to null.
 */
package app.base;

public abstract class BaseViewModel<T extends ViewContext> extends androidx.lifecycle.ViewModel {
    public T view;

    public final void attachView(T t) {
        this.view = t;
    }

    public final void detachView() {
        this.view = null;
    }

    public final T getView() {
        return this.view;
    }
}
