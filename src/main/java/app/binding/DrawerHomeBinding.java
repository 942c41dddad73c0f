/*
 * Abstract holder of typed references to the list screen's views, handed over by a subclass
 * constructor and never reassigned. Without variables there are no setters or dirty flags, and
 * callers reach the drawer, refresh layout, list and empty-state views directly through these
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of activity_baselist; it has no variables.
 */
public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout baseListHeader;
    public final View baseListRadiusBackground;
    public final LinearLayout baseListRefresh;
    public final LinearLayout drawerContent;
    public final DrawerLayout drawerLayout;
    public final ImageView emptyDataImg;
    public final TextView emptyDataTip;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each argument is stored as given, so a subclass must pass each view already cast to the
     * matching parameter type.
     */
    public DrawerHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            LinearLayout baseListHeader, View baseListRadiusBackground, LinearLayout baseListRefresh,
            LinearLayout drawerContent, DrawerLayout drawerLayout, ImageView emptyDataImg, TextView emptyDataTip,
            SmartRefreshLayout refreshLayout) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.baseListHeader = baseListHeader;
        this.baseListRadiusBackground = baseListRadiusBackground;
        this.baseListRefresh = baseListRefresh;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.emptyDataImg = emptyDataImg;
        this.emptyDataTip = emptyDataTip;
        this.refreshLayout = refreshLayout;
    }
}
