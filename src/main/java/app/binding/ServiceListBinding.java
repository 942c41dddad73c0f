/*
 * Abstract binding that exposes the service dialog's close button and contact list as final
 * fields. The subclass constructor takes both views from its mapped bindings array and passes them
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of dialog_service: the close button and the list of support contacts.
 */
public abstract class ServiceListBinding extends ViewDataBinding {
    public final ImageView closeButton;

    public final RecyclerView serviceListView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public ServiceListBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
            RecyclerView serviceListView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.serviceListView = serviceListView;
    }
}
