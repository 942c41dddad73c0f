/*
 * Shows the user's match records in a two-column grid, loaded in a single request. getData asks
 * the presenter for all records, showRecords replaces the grid, and showRecordError reports the
 * message both as a toast and as the empty text. loadMore does nothing, and resetData turns
 * load-more off on the refresh layout. Tapping a record opens GameRecordListActivity with that
 * record as the extra.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.GameRecordAdapter;
import app.base.BaseListActivity;
import app.presenter.RecordPresenter;
import app.view.GameRecordView;
import app.util.AppUtils;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.decoration.HalfSpacingDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * 比赛记录
 */
public final class GameRecordActivity extends BaseListActivity implements GameRecordView {

    public final RecordPresenter presenter = new RecordPresenter();
    public final GameRecordAdapter adapter = new GameRecordAdapter();

    /**
     * Left empty; all records arrive in one showRecords call, with no next page to request.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.me_record);
        initBackNavigation();
        presenter.attachView(this);
    }

    @Override
    public void getData() {
        // The only load request on this screen; it fetches the whole record list at once.
        presenter.loadRecords();
    }

    @Override
    public void resetData() {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setEnableLoadMore(false);
        ViewExtKt.setViewGone(findViewById(R.id.baseListRadiusBackground));
        ((RecyclerView) findViewById(R.id.baseList)).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) findViewById(R.id.baseList)).addItemDecoration(new HalfSpacingDecoration(AppUtils.dpToPx(this, 12.0F)));
        ((RecyclerView) findViewById(R.id.baseList)).setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setItemClickListener(new Function2<Integer, GameRecordBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, GameRecordBean gameRecordBean) {
                // The tapped record is passed as the extra for the record list screen.
                AppUtils.startActivity(GameRecordActivity.this, GameRecordListActivity.class, gameRecordBean, false);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showRecords(ArrayList<GameRecordBean> list) {
        setLoadMoreEnabled(true);
        // Replaces the items rather than appending them, so each load shows only the latest list.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordError(int code, String message) {
        setLoadMoreEnabled(false);
        // The error shows twice: once as a toast, and once in the empty view below.
        ToastKt.showStyledToastText(this, message);
        showListView();
        setEmptyText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
