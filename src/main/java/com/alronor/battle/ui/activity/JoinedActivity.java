/*
 * Paged list of joined games: getData loads the first page and loadMore the next through
 * GameListPresenter, which calls back into showData, showMoreData, onError and onRequestError. A
 * first page replaces the rows and enables load-more, a later page appends and enables refresh.
 * onError disables load-more and shows the message as empty text, while onRequestError disables
 * refresh and toasts. The presenter is attached in initData and detached in onDestroy.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.adapter.GameStatusAdapter;
import app.base.BaseListActivity;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.GameListPresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.view.GameListItemView;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

public final class JoinedActivity extends BaseListActivity implements GameListItemView {
	public final GameListPresenter presenter = new GameListPresenter();
	public final GameStatusAdapter joinedAdapter = new GameStatusAdapter();

	@Override
	public void loadMore() {
		presenter.loadNextPage();
	}

	@Override
	public void initData() {
		super.initData();
		setTitleById(R.string.me_joined);
		initBackNavigation();
		presenter.attachView(this);
	}

	@Override
	public void onRequestError(int code, String message) {
		setRefreshEnabled(false);
		ToastKt.showToastText(this, message);
	}

	@Override
	public void initView() {
		super.initView();
		joinedAdapter.setItemClickListener((position, bean) -> {
			// A null item or null type leaves the click with no effect.
			Integer type = bean != null ? bean.getType() : null;
			if (type == null) {
				return Unit.INSTANCE;
			}
			// Type 1 goes to the single-game detail, type 2 to the mate detail; other types open
			// nothing.
			if (type == 1) {
				AppUtils.startActivity(JoinedActivity.this, GameDetailActivity.class, bean, false);
			} else if (type == 2) {
				AppUtils.startActivity(JoinedActivity.this, GameDetailMateActivity.class, bean, false);
			}
			return Unit.INSTANCE;
		});
	}

	@Override
	public void setNoMoreData(boolean noMoreData) {
		((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
	}


	@Override
	public void getData() {
		presenter.loadFirstPage();
	}


	@Override
	public void resetData() {
		((RecyclerView) findViewById(ResourceIds.baseList)).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) findViewById(ResourceIds.baseList)).addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0F)));
		((RecyclerView) findViewById(ResourceIds.baseList)).setAdapter(joinedAdapter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}


	@Override
	public void showData(ListBean<GameListBean> listBean) {
		setLoadMoreEnabled(true);
		// A null response sets the rows to null rather than keeping the old ones.
		joinedAdapter.setItems(listBean != null ? listBean.getData() : null);
		joinedAdapter.notifyDataSetChanged();
		// The empty-joined text appears only when the total is exactly 0; a null total skips it.
		if (listBean != null && listBean.getTotal() != null && listBean.getTotal() == 0) {
			showListView();
			setEmptyTextRes(R.string.error_empty_joined);
		}
	}

	@Override
	public void showMoreData(ListBean<GameListBean> listBean) {
		setRefreshEnabled(true);
		joinedAdapter.addItems(listBean != null ? listBean.getData() : null);
	}

	@Override
	public void onError(int code, String message) {
		setLoadMoreEnabled(false);
		showListView();
		setEmptyText(message);
	}


}
