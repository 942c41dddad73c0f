/*
 * Abstract base for the recycler layout binding. It stores the root LinearLayout, the cancel
 * button and the RecyclerView as public final fields for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityRecyclerBindingBase extends ViewDataBinding {

    public final QMUIRoundButton cancel;

    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public ActivityRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , QMUIRoundButton cancel
        , RecyclerView recyclerView
    ) {
        // Fields are assigned after the super call; the constructor parameter order (layout,
        // cancel, recyclerView) must match the subclass's casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

}
