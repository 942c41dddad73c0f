/*
 * Shows a paged list of bonus detail records in a single-column list. The presenter loads the
 * first page for getData and the next page for loadMore, and returns results through showData,
 * which replaces the items, or showMoreData, which appends to them. Errors either show a toast and
 * turn refresh off, or show the message in the empty view and turn load-more off.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.BonusDetailBean;
import com.alronor.battle.bean.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ResourceIds;
import app.adapter.BonusDetailAdapter;
import app.base.BaseListActivity;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.BonusDetailPresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.view.BonusDetailView;

/**
 * 奖金明细
 *
 */
public final class BonusDetailActivity extends BaseListActivity implements BonusDetailView {

    /**
     * Attached in initData and detached in onDestroy; page tracking is kept inside the presenter.
     */
    private final BonusDetailPresenter presenter =new BonusDetailPresenter();
    private final BonusDetailAdapter adapter = new BonusDetailAdapter();


    @Override
    public void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void getData() {
        presenter.loadFirstPage();
    }

    /**
     * Sets up the list's layout, bottom spacing and adapter; the decoration is added on each call,
     * so repeated calls would stack spacing.
     */
    @Override
    public void resetData() {
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12f)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.bonus_detail);
        initBackNavigation();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showData(ListBean<BonusDetailBean> data) {
        // Load-more is switched back on here because onError turns it off.
        setLoadMoreEnabled(true);
        // A null response passes null items to the adapter rather than keeping the old list.
        adapter.setItems(data != null ? data.getData() : null);
        adapter.notifyDataSetChanged();
        // The empty view appears only when the server reports total exactly 0.
        if (data != null && data.getTotal() == 0) {
            showEmptyView();
            setEmptyTextRes(R.string.error_empty_norecord);
        }
    }

    @Override
    public void showMoreData(ListBean<BonusDetailBean> data) {
        setRefreshEnabled(true);
        // Appends without a notify call here, unlike showData.
        adapter.addItems(data != null ? data.getData() : null);
    }

    @Override
    public void onRequestError(int code, String msg) {
        // A failed page request turns pull-to-refresh off until showMoreData turns it on again.
        setRefreshEnabled(false);
        ToastKt.showStyledToastText(this, msg);
    }

    @Override
    public void onError(int code, String msg) {
        setLoadMoreEnabled(false);
        showEmptyView();
        setEmptyText(msg);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
    }

}
