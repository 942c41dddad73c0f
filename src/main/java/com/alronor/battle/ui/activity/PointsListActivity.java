/*
 * Shows a paged list of points records in a pull-to-refresh list screen. The presenter is attached
 * in initData and detached in onDestroy. getData loads the first page and loadMore the next, and
 * the presenter answers through showData, showMoreData, setNoMoreData and the two error callbacks.
 * A first page replaces the adapter's items through setItems, and later pages are added through
 * addItems.
 */
package com.alronor.battle.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PointsDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ResourceIds;
import app.adapter.PointsDetailAdapter;
import app.base.BaseListActivity;
import app.base.BaseRecyclerAdapter;
import app.presenter.PointsDetailPresenter;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.PointsDetailView;

public final class PointsListActivity extends BaseListActivity implements PointsDetailView {
    public final PointsDetailPresenter presenter = new PointsDetailPresenter();
    public final PointsDetailAdapter adapter = new PointsDetailAdapter();

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.title_points_detail);
        initBackNavigation();
        presenter.attachView(this);
    }

    @Override
    public void getData() {
        presenter.loadFirstPage();
    }

    @Override
    public void resetData() {
        // Before the list is set up, the rounded list background is hidden and a vertical layout
        // manager is attached.
        View view = findViewById(ResourceIds.baseListRadiusBackground);
        ViewExtKt.setViewGone(view);
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView2.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
    }

    @Override
    public void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        // A failed request disables pull-to-refresh and toasts the message.
        setRefreshEnabled(false);
        ToastKt.showStyledToastText(this, errorMsg);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        setLoadMoreEnabled(false);
        showListView();
        setEmptyText(errorMsg);
    }

    @Override
    public void showData(ListBean<PointsDetailBean> data) {
        setLoadMoreEnabled(true);
        BaseRecyclerAdapter pointsDetailAdapter = this.adapter;
        // Null data passes null to setItems; the list is redrawn either way.
        pointsDetailAdapter.setItems(data != null ? data.getData() : null);
        this.adapter.notifyDataSetChanged();
        Integer valueOf = data != null ? data.getTotal() : null;
        // Only a total of exactly 0 shows the empty state with the no-record text; no custom icon
        // is set here.
        if (valueOf != null && valueOf.intValue() == 0) {
            showListView();
            setEmptyTextRes(R.string.error_empty_norecord);
        }
    }

    @Override
    public void showMoreData(ListBean<PointsDetailBean> data) {
        setRefreshEnabled(true);
        // Null data passes null to addItems; refresh is re-enabled regardless of the page content.
        this.adapter.addItems(data != null ? data.getData() : null);
    }
}
