/*
 * Abstract base for the check-in dialog binding. It forwards only the component, root and local
 * field count to ViewDataBinding and keeps none of the three views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCheckInBindingBase extends ViewDataBinding {

    public DialogCheckInBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCheckIn
        , RecyclerView checkInRecycler
        , TextView textCheckInDays
    ) {
        // The view parameters stop here; the subclass keeps its own reference to the root only.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
