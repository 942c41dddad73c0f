/*
 * Binds a layout whose root is a single WebView. mapBindings fills a 1-slot array with that root,
 * and the base stores it as webView. No variables are bound, so markAllDirty sets one
 * invalidate-all bit and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWebBinding extends ViewWebBindingBase    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;

    public ViewWebBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the WebView root itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ViewWebBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The root in slot 0 is cast to WebView, so the layout's root must be a WebView or this
        // cast throws.
        super(bindingComponent, view, 0, (WebView) objects[0]);

        dirtyFlags = -1L;

        // webView is the root, so its tag is cleared before setRootTag rather than after, which
        // would remove the binding tag.
        webView.setTag(null);

        setRootTag(view);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // Replaces all bits with the single invalidate-all bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (local field count 0), so nothing is handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound values, so a rebind only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
