/*
 * Stand-in for androidx.databinding.DataBinderMapper (AndroidX data binding runtime), which no
 * registry serves. The app's com.alronor.battle.DataBinderMapperImpl extends it; DataBindingUtil asks
 * that mapper, then the mappers it depends on, for the binding class of an inflated layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id behind a root tag such as "layout/item_game_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Mappers of other modules that are asked after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
