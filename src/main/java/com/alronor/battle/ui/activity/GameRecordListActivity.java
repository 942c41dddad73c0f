/*
 * Paged game-record list driven by JoinedListPresenter: getData asks for the first page, loadMore
 * for the next, and the presenter answers through showData, showMoreData, onError or
 * onRequestError. A loaded first page turns load-more on and a later page turns refresh on.
 * onError turns load-more off and shows the message as empty text, while onRequestError turns
 * refresh off and toasts it. The presenter is attached in initData and detached in onDestroy.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.adapter.GameRecordListAdapter;
import app.base.BaseListActivity;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.JoinedListPresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.view.GameNameView;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.GameRecordBean;
import com.alronor.battle.bean.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

/**
 * List screen of game records. Each item's type picks the detail screen, and the record passed in
 * the intent supplies the game id for getGameId.
 */
public final class GameRecordListActivity extends BaseListActivity implements GameNameView {
	public GameRecordBean gameRecord;
	/**
	 * Receives this activity as its view in initData, so its callbacks land in the methods below.
	 */
	public final JoinedListPresenter presenter = new JoinedListPresenter();
	public final GameRecordListAdapter recordAdapter = new GameRecordListAdapter();

	@Override
	public void loadMore() {
		presenter.loadNextPage();
	}

	@Override
	public void initData() {
		super.initData();
		setTitleById(R.string.game_record);
		initBackNavigation();
		presenter.attachView(this);
		// Null when the intent has no extra under the data key; getGameId then returns null.
		gameRecord = getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
	}

	@Override
	public void onRequestError(int code, String message) {
		setRefreshEnabled(false);
		ToastKt.showToastText(this, message);
	}

	@Override
	public void initView() {
		super.initView();
		recordAdapter.setItemClickListener((position, item) -> {
			Integer type = item.getType();
			// An item without a type opens nothing.
			if (type == null) {
				return Unit.INSTANCE;
			}
			// Type 1 opens the single-game detail and type 2 the mate detail, both with the
			// clicked item as extra; any other type does nothing.
			switch (type) {
				case 1: {
					AppUtils.startActivity(GameRecordListActivity.this, GameDetailActivity.class, item, false);
				}
				break;
				case 2: {
					AppUtils.startActivity(GameRecordListActivity.this, GameDetailMateActivity.class, item, false);
				}
				break;
			}
			return Unit.INSTANCE;
		});
	}

	@Override
	public String getGameId() {
		return gameRecord != null && gameRecord.getGameId() != null ? gameRecord.getGameId().toString() : null;
	}

	@Override
	public void showData(ListBean<GameListBean> listBean) {
		setLoadMoreEnabled(true);
		// The first page replaces the rows; a null response clears them to null rather than
		// keeping the old ones.
		recordAdapter.setItems(listBean != null ? listBean.getData() : null);
		recordAdapter.notifyDataSetChanged();
		// Only a total of exactly 0 shows the empty text; a null total leaves the list as loaded.
		if (listBean != null && listBean.getTotal() != null && listBean.getTotal() == 0) {
			showListView();
			setEmptyTextRes(R.string.error_empty_finished_game);
		}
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
	public void showMoreData(ListBean<GameListBean> listBean) {
		setRefreshEnabled(true);
		// Later pages are appended to the current rows instead of replacing them.
		recordAdapter.addItems(listBean != null ? listBean.getData() : null);
	}


	@Override
	public void onError(int code, String message) {
		setLoadMoreEnabled(false);
		showListView();
		setEmptyText(message);
	}


	@Override
	public void resetData() {
		((RecyclerView) findViewById(ResourceIds.baseList)).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) findViewById(ResourceIds.baseList)).addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0F)));
		((RecyclerView) findViewById(ResourceIds.baseList)).setAdapter(recordAdapter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detached after the base teardown, so callbacks that arrive later have no view to reach.
		presenter.detachView();
	}


}
