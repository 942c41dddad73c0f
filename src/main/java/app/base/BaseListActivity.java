/*
 * Base list screen built on a SmartRefreshLayout: pull-to-refresh calls getData and load-more
 * calls loadMore, both left to subclasses through DataListView. initData starts an automatic
 * refresh and calls resetData, then initView installs the header, footer and listeners. A
 * LoginEvent on the default EventBus triggers another auto refresh; registration happens in
 * onStart and BaseActivity.onDestroy removes it. The remaining helpers switch visibility among the
 * list, the refresh layout and the reload view, and end refresh or load-more animations.
 */
package app.base;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.binding.DrawerHomeBinding;
import app.result.LoginEvent;
import app.util.ViewExtKt;

import com.alronor.battle.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListActivity extends BaseActivity<DrawerHomeBinding> implements DataListView, OnRefreshListener, OnLoadMoreListener {

    @Override
    public int getLayoutId() {
        // Supplies the list layout that BaseActivity.onCreate binds as the DrawerHomeBinding for
        // this screen.
        return R.layout.activity_baselist;
    }

    @Override
    public void initData() {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).autoRefresh();
        // BaseActivity calls initData before initView, so autoRefresh is requested before initView
        // attaches the refresh listener; resetData follows right away.
        resetData();
        ((DrawerLayout) findViewById(ResourceIds.drawerLayout)).setDrawerLockMode(1);
    }

    @Override
    public void initView() {
        // All refresh-layout setup below looks the view up again by this same id for each call.
        int i = ResourceIds.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(i);
        // Material-style header tinted with the primary colour on the default background colour.
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        header.setProgressBackgroundColorSchemeResource(R.color.colorDefaultBackground);
        smartRefreshLayout.setRefreshHeader(header);
        SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) findViewById(i);
        // Classic footer using the primary colour as its accent.
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(ContextCompat.getColor(this, 17170445));
        footer.setAccentColor(ContextCompat.getColor(this, R.color.colorPrimary));
        smartRefreshLayout2.setRefreshFooter(footer);
        ((SmartRefreshLayout) findViewById(i)).setEnableHeaderTranslationContent(false);
        ((SmartRefreshLayout) findViewById(i)).setEnableFooterFollowWhenNoMoreData(true);
        ((SmartRefreshLayout) findViewById(i)).setEnableOverScrollDrag(true);
        ((SmartRefreshLayout) findViewById(i)).setEnableLoadMoreWhenContentNotFull(true);
        ((SmartRefreshLayout) findViewById(i)).setOnRefreshListener(this);
        ((SmartRefreshLayout) findViewById(i)).setOnLoadMoreListener(this);
        // Tapping the reload view shows the refresh layout again and refreshes
        ((LinearLayout) findViewById(ResourceIds.baseListRefresh)).setOnClickListener(view -> {
            // Looks the layout up again instead of capturing it, and makes it visible before
            // calling autoRefresh.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout);
            ViewExtKt.setViewVisible(refreshLayout);
            ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).autoRefresh();
        });
        ((RecyclerView) findViewById(ResourceIds.baseList)).setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull-to-refresh, and each autoRefresh, ends here and hands off to the subclass's
        // getData.
        getData();
    }

    /**
     * Runs on the main thread because it touches views, and only fires while the registration made
     * in onStart is in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent loginEvent) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the foreground, and EventBus throws when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Hands each load-more gesture to the subclass's loadMore.
        loadMore();
    }

    /**
     * Sets the image shown in the empty-data view.
     */
    public void setEmptyIcon(int resId) {
        ((ImageView) findViewById(R.id.emptyDataImg)).setImageResource(resId);
    }

    public void setEmptyText(String str) {
        ((TextView) findViewById(R.id.emptyDataTip)).setText(str);
    }

    /**
     * Resolves a string resource and passes it to setEmptyText.
     */
    public void setEmptyTextRes(int resId) {
        setEmptyText(getString(resId));
    }

    /**
     * Calls showEmptyView, then ends the refresh animation, passing enabled to finishRefresh as
     * its success flag.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        showEmptyView();
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).finishRefresh(enabled);
    }

    /**
     * Ends the load-more animation, passing enabled to finishLoadMore as its success flag; refresh
     * state is untouched.
     */
    public void setRefreshEnabled(boolean enabled) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).finishLoadMore(enabled);
    }

    /**
     * Makes the list and the refresh layout visible and hides the reload view.
     */
    public void showEmptyView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        ViewExtKt.setViewVisible(recyclerView);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout);
        ViewExtKt.setViewVisible(smartRefreshLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById(ResourceIds.baseListRefresh);
        ViewExtKt.setViewGone(linearLayout);
    }

    /**
     * Hides the list and shows the reload view; the refresh layout's visibility is left as it is.
     */
    public void showListView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        ViewExtKt.setViewGone(recyclerView);
        LinearLayout linearLayout = (LinearLayout) findViewById(ResourceIds.baseListRefresh);
        ViewExtKt.setViewVisible(linearLayout);
    }
}
