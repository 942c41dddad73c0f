/*
 * Shows the user's charge history as a paged list. The presenter is attached in initData and
 * detached in onDestroy; getData asks it for the first page and loadMore asks for the next one,
 * and it answers through the ChargeDetailView callbacks. showData replaces the adapter's items and
 * re-enables load-more, while showMoreData appends items and re-enables refresh. The two error
 * callbacks each switch one of those gestures off, then show the message either as a toast or as
 * the list's empty text.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ChargeDetailBean;
import com.alronor.battle.bean.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ChargeDetailAdapter;
import app.base.BaseListActivity;
import app.presenter.ChargeDetailPresenter;
import app.view.ChargeDetailView;
import app.util.ToastKt;
import app.util.ViewExtKt;

/**
 * 充值明细
 */
public final class ChargeDetailActivity extends BaseListActivity implements ChargeDetailView {

    public final ChargeDetailPresenter presenter = new ChargeDetailPresenter();
    public final ChargeDetailAdapter adapter = new ChargeDetailAdapter();

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.title_charge_detail);
        initBackNavigation();
        // Runs after super.initData and the title setup, and registers this activity as the
        // presenter's view until onDestroy detaches it.
        presenter.attachView(this);
    }

    @Override
    public void onRequestError(int code, String msg) {
        // A failed request turns pull-to-refresh off; the next showMoreData turns it back on.
        setRefreshEnabled(false);
        ToastKt.showStyledToastText(this, msg);
    }

    @Override
    public void showMoreData(ListBean<ChargeDetailBean> listBean) {
        setRefreshEnabled(true);
        // A null page is passed to the adapter as null rather than skipped.
        adapter.addItems(listBean == null ? null : listBean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike onRequestError, this path disables load-more and puts the message in the empty
        // view; showData re-enables load-more on the next success.
        setLoadMoreEnabled(false);
        showListView();
        setEmptyText(msg);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setNoMoreData(noMoreData);
    }

    @Override
    public void getData() {
        presenter.refresh();
    }

    @Override
    public void resetData() {
        ViewExtKt.setViewGone(findViewById(R.id.baseListRadiusBackground));
        ((RecyclerView) findViewById(R.id.baseList)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.baseList)).setAdapter(adapter);
    }

    @Override
    public void showData(ListBean<ChargeDetailBean> listBean) {
        setLoadMoreEnabled(true);
        adapter.setItems(listBean == null ? null : listBean.getData());
        adapter.notifyDataSetChanged();
        // Only a total of exactly 0 shows the no-record text.
        if (listBean != null && listBean.getTotal() == 0) {
            showListView();
            setEmptyTextRes(R.string.error_empty_norecord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
