/*
 * Adds nothing to BaseViewModel; subclasses inherit attachView, detachView and getView.
 */
package app.base;

public abstract class BaseViewModelWrapper<T extends ViewContext> extends BaseViewModel<T> {
}
