/*
 * Abstract data-binding base for the main screen. Its constructor takes a Banner, two
 * RecyclerViews, a custom view pager, a SmartRefreshLayout, a NestedScrollView content area, an
 * error layout, an empty-data tip and a progress FrameLayout. Every view argument is marked
 * nullable, and only bindingComponent, root and localFieldCount reach ViewDataBinding, so a
 * subclass must keep its own references to any of these views it needs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.widget.AutoFitHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class MainBaseBinding extends ViewDataBinding {
    public MainBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              @Nullable final RecyclerView bannerCircle,
                              @Nullable final TextView emptyDataTip,
                              @Nullable final Banner mainBanner,
                              @Nullable final NestedScrollView mainContent,
                              @Nullable final LinearLayout mainErrorLayout,
                              @Nullable final AutoFitHeightViewPager mainGameViewpager,
                              @Nullable final SmartRefreshLayout mainRefreshLayout,
                              @Nullable final RecyclerView mainTabRecycler,
                              @Nullable final FrameLayout progressLayout) {
        super(bindingComponent, root, localFieldCount);

    }
}
