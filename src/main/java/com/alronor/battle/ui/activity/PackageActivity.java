/*
 * Paged card-package list: getData loads the first page and loadMore the next through
 * PackageStatusPresenter, whose callbacks fill PackageAdapter. A first page replaces the rows and
 * enables load-more, a later page appends and enables refresh. onError disables load-more and
 * shows the message as empty text, while onRequestError disables refresh and toasts. resetData
 * sets the background, list and item click, and the toolbar menu opens the package details screen.
 * The presenter is attached in initData and detached in onDestroy.
 */
package com.alronor.battle.ui.activity;

import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.TicketTag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ResourceIds;
import app.adapter.PackageAdapter;
import app.base.BaseListActivity;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.PackageStatusPresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.view.PackageDetailView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PackageActivity extends BaseListActivity implements PackageDetailView {
	public final PackageStatusPresenter presenter = new PackageStatusPresenter();
	public final PackageAdapter packageAdapter = new PackageAdapter();

	@Override
	public void loadMore() {
		presenter.loadNextPage();
	}

	@Override
	public void initData() {
		super.initData();
		setTitleById(R.string.me_card_package);
		initBackNavigation();
		presenter.attachView(this);
	}

	@Override
	public void onRequestError(int code, String message) {
		setRefreshEnabled(false);
		ToastKt.showToastText(this, message);
	}


	@Override
	public void getData() {
		presenter.loadFirstPage();
	}


	@Override
	public void resetData() {
		((LinearLayout) findViewById(ResourceIds.rootLayout)).setBackgroundResource(R.drawable.bg_page_base_red);
		((RecyclerView) findViewById(ResourceIds.baseList)).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) findViewById(ResourceIds.baseList)).addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0F)));
		((RecyclerView) findViewById(ResourceIds.baseList)).setAdapter(packageAdapter);
		packageAdapter.setItemClickListener(packageBean -> {
			// The adapter must pass a non-null package, since this check throws otherwise.
			Intrinsics.checkNotNullParameter(packageBean, "packageBean");
			ArrayList<TicketTag> ticket = packageBean.getTicketTag();
			// Only the first ticket tag is passed on; a null or empty tag list opens the game list
			// with a null extra.
			TicketTag data = ticket != null && !ticket.isEmpty() ? ticket.get(0) : null;
			AppUtils.startActivity(PackageActivity.this, GameListActivity.class, data, false);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}


	@Override
	public boolean onMenuItemClick(MenuItem item) {
		AppUtils.startActivity(PackageActivity.this, PackageDetailsActivity.class, null, false);
		return true;
	}


	@Override
	public int getMenuResId() {
		return R.menu.menu_package;
	}

	@Override
	public void showData(ListBean<PackageBean> listBean) {
		setLoadMoreEnabled(true);
		// A null response sets the rows to null instead of keeping the current ones.
		packageAdapter.setItems(listBean != null ? listBean.getData() : null);
		packageAdapter.notifyDataSetChanged();

		// A total of 0 shows both the empty-package text and its icon.
		if (listBean != null && listBean.getTotal() == 0) {
			showListView();
			setEmptyTextRes(R.string.error_empty_packagelist);
			setEmptyIcon(R.mipmap.hg_icon_card_default);
		}
	}

	@Override
	public void showMoreData(ListBean<PackageBean> listBean) {
		setRefreshEnabled(true);
		// Later pages are appended, keeping the rows already shown.
		packageAdapter.addItems(listBean != null ? listBean.getData() : null);
	}

	@Override
	public void onError(int code, String message) {
		setLoadMoreEnabled(false);
		showListView();
		setEmptyText(message);
	}


	@Override
	public void setNoMoreData(boolean noMoreData) {
		((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
	}


}
