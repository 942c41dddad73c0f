/*
 * Shows a paged list of packages in a pull-to-refresh list screen. The presenter is attached in
 * initData and detached in onDestroy. getData asks it for the first page and loadMore for the
 * next, and it reports back through showData, showMoreData, setNoMoreData and the two error
 * callbacks. The first page replaces the adapter's package list and later pages are appended to
 * that same list.
 */
package com.alronor.battle.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PackageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ResourceIds;
import app.adapter.PackageDetailAdapter;
import app.base.BaseListActivity;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.PackagePresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.PackageListView;

import java.util.ArrayList;

public final class PackageDetailsActivity extends BaseListActivity implements PackageListView {
    public final PackagePresenter presenter = new PackagePresenter();
    public final PackageDetailAdapter adapter = new PackageDetailAdapter();

    public final PackageDetailAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.title_package_details);
        initBackNavigation();
        presenter.attachView(this);
        // The rounded background behind the shared list layout is hidden on this screen.
        View view = findViewById(ResourceIds.baseListRadiusBackground);
        ViewExtKt.setViewGone(view);
    }

    @Override
    public void getData() {
        presenter.loadFirstPage();
    }

    @Override
    public void resetData() {
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        // Items are laid out vertically, with a 12 dp spacing decoration for the last item, and
        // then bound to the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView2.addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0f)));
        RecyclerView recyclerView3 = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView3.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        // A failed request disables pull-to-refresh and only toasts the message, leaving the list
        // as it is.
        setRefreshEnabled(false);
        ToastKt.showStyledToastText(this, errorMsg);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Other errors disable loading more and show the message as the list's empty text.
        setLoadMoreEnabled(false);
        showListView();
        setEmptyText(errorMsg);
    }

    @Override
    public void showData(ListBean<PackageBean> data) {
        setLoadMoreEnabled(true);
        PackageDetailAdapter adapter2 = this.adapter;
        adapter2.setPackages(data != null ? data.getData() : null);
        this.adapter.notifyDataSetChanged();
        Integer valueOf = data != null ? data.getTotal() : null;
        // Only a total of exactly 0 switches to the empty state with the card icon and the
        // no-record text; with null data the adapter gets a null package list and no empty state
        // is shown.
        if (valueOf != null && valueOf.intValue() == 0) {
            showListView();
            setEmptyIcon(R.mipmap.hg_icon_card_default);
            setEmptyTextRes(R.string.error_empty_norecord);
        }
    }

    @Override
    public void showMoreData(ListBean<PackageBean> data) {
        ArrayList pkgs;
        setRefreshEnabled(true);
        ArrayList bean;
        // Nothing is appended or redrawn when the page or its list is null; if the adapter has no
        // package list yet, the page is dropped but the adapter is still notified.
        if (!(data == null || (bean = data.getData()) == null)) {
            if ((pkgs = this.adapter.getPackages()) != null) {
                pkgs.addAll(bean);
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
