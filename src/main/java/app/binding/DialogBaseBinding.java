/*
 * Declares the abstract base for the dialog layout binding. Its constructor accepts eleven dialog
 * views but passes only the component, root and local field count to ViewDataBinding, and it
 * declares no view fields or variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class DialogBaseBinding extends ViewDataBinding {
    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.TextView dialogTitle
                , android.widget.TextView message
                , android.widget.LinearLayout scrollLayout
                , android.widget.TextView text
                , android.widget.LinearLayout dialogButton
                , androidx.appcompat.widget.AppCompatButton editText
                , androidx.appcompat.widget.AppCompatEditText input
                , androidx.recyclerview.widget.RecyclerView list
                , android.widget.TextView negativeButton
                , android.widget.TextView positiveButton
                , android.widget.TextView subTitle
                ) {
        super(bindingComponent, root, localFieldCount);
    }

}
