/*
 * Declares the abstract base for the rank tabs layout. Its constructor takes the two tab recyclers
 * and the view pager but forwards only the component, root and field count to ViewDataBinding,
 * keeping no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RankTabsBaseBinding extends ViewDataBinding {
    public RankTabsBaseBinding(Object bindingComponent, View root, int localFieldCount
                , androidx.recyclerview.widget.RecyclerView rankTab
                , androidx.recyclerview.widget.RecyclerView rankTab2
                , androidx.viewpager.widget.ViewPager rankViewPager
                ) {
        super(bindingComponent, root, localFieldCount);
    }

}
