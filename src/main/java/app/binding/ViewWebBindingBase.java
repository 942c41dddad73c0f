/*
 * Abstract base for the web view binding; it keeps the WebView passed in by the subclass as a
 * public final field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewWebBindingBase extends ViewDataBinding {

    public final WebView webView;

    public ViewWebBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after the super call and exposed for callers to load content into directly.
        this.webView = webView;
    }

}
