/*
 * Lists matches, filtered by the item passed in the launching intent and by three choices in a
 * right-hand drawer. The intent extra sets either gameData or ticketTagId, and the drawer's
 * adapters write platform, matchStatus and period; the GameListView getters expose all of these.
 * Picking a filter only stores its value: the drawer's done button closes the drawer and starts a
 * refresh, and the reset button returns every filter to "all". getData asks for the first page and
 * loadMore for the next, showData replaces the list and showMoreData appends to it, and tapping a
 * match opens GameDetailActivity.
 */
package com.alronor.battle.ui.activity;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.TicketTag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.FilterAdapter;
import app.adapter.JoinedGameAdapter;
import app.base.BaseListActivity;
import app.presenter.MatchListPresenter;
import app.view.GameListView;
import app.util.AppUtils;
import app.util.ToastKt;
import app.decoration.LastItemSpacingDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * 比赛列表
 */
public final class GameListActivity extends BaseListActivity implements GameListView {

    public final MatchListPresenter presenter = new MatchListPresenter();
    public final JoinedGameAdapter adapter = new JoinedGameAdapter();

    /**
     * ticketTagId comes from a TicketTag extra, and platform, matchStatus and period come from the
     * drawer; a null value stands for the "all" choice.
     */
    public Integer ticketTagId;
    /**
     * Set only when the extra is a GameData; the game-id and match-type getters return null
     * otherwise.
     */
    public GameData gameData;
    public Integer matchStatus;
    public String platform;
    public Integer period;

    @Override
    public Integer getGameId() {
        return gameData == null ? null : gameData.getGameId();
    }

    @Override
    public Integer getTicketTag() {
        return ticketTagId;
    }

    @Override
    public Integer getMatchTypeId() {
        // Returns the GameData id field, not its game id; both getters give null without gameData.
        return gameData == null ? null : gameData.getId();
    }

    @Override
    public String getServerType() {
        return platform;
    }

    @Override
    public Integer getMatchStatus() {
        return matchStatus;
    }

    @Override
    public Integer getPeriod() {
        return period;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_game_list;
    }

    @Override
    public void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.game_list);
        initBackNavigation();
        presenter.attachView(this);

        // The extra is tested against both types; an extra of any other type, or none, leaves
        // gameData and ticketTagId null.
        Parcelable data = getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
        if(data instanceof GameData){
            gameData = (GameData) data;
        }
        if(data instanceof TicketTag){
            ticketTagId = ((TicketTag) data).getId();
        }
        initFilters();
    }

    /**
     * Unlocks the drawer, inflates its filter panel and wires three FilterAdapters whose select
     * listeners map a list position to a filter field.
     */
    public final void initFilters() {
         ((DrawerLayout)findViewById(R.id.drawerLayout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
         // Inflated with no parent and added to drawerContent by hand; it must be added before the
         // findViewById calls below, which look up the lists inside it.
         View view = getLayoutInflater().inflate(R.layout.drawer_game_list, null, false);
         ((LinearLayout) findViewById(R.id.drawerContent)).addView(view);
         FilterAdapter platformAdapter = new FilterAdapter();
         // Position 0 is "all" in every list, and the order of entries must match the switch cases
         // in the listeners below.
         platformAdapter.setItems(new ArrayList<String>(){{
             add(getString(R.string.str_all));
             add(getString(R.string.str_wechat));
             add(getString(R.string.str_qq));
         }});
         ((RecyclerView)findViewById(R.id.platform)).setAdapter(platformAdapter);
         FilterAdapter statusAdapter = new FilterAdapter();
         statusAdapter.setItems(new ArrayList<String>(){{
            add(getString(R.string.str_all));
            // The four status entries sit at positions 1 to 4, which the status switch maps to
            // codes.
            add("报名中"); add("比赛中");
            add("已满员"); add("已报名");
         }});
        ((RecyclerView)findViewById(R.id.status)).setAdapter(statusAdapter);
        FilterAdapter timeAdapter = new FilterAdapter();
        timeAdapter.setTextSize(12.0F);
        timeAdapter.setItems(new ArrayList<String>(){{
            add(getString(R.string.str_all));
            // The four ranges sit at positions 1 to 4, which the time switch maps to periods 1 to
            // 4.
            add("00:00-06:00");
            add("06:00-12:00");
            add("12:00-18:00");
            add("18:00-24:00");
        }});
        ((RecyclerView)findViewById(R.id.time)).setAdapter(timeAdapter);
        platformAdapter.setSelectListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                // Position 0 clears the platform filter, 1 stores "weixin" and 2 stores "qq"; any
                // other position leaves the previous value in place.
                switch (index) {
                    case 0:
                        GameListActivity.this.platform = null;
                        break;
                    case 1:
                        GameListActivity.this.platform = "weixin";
                        break;
                    case 2:
                        GameListActivity.this.platform = "qq";
                        break;
                }
                return Unit.INSTANCE;
            }
        });
        statusAdapter.setSelectListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                switch (index){
                    case 0:
                        GameListActivity.this.matchStatus = null;
                        break;
                    case 1:
                        // Status codes are the position plus 10: position 1 gives 11 and position
                        // 4 gives 14.
                        GameListActivity.this.matchStatus = 11;
                        break;
                    case 2:
                        GameListActivity.this.matchStatus = 12;
                        break;
                    case 3:
                        GameListActivity.this.matchStatus = 13;
                        break;
                    case 4:
                        GameListActivity.this.matchStatus = 14;
                        break;
                }
                return Unit.INSTANCE;
            }
        });
        timeAdapter.setSelectListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                switch (index){
                    case 0:
                        GameListActivity.this.period = null;
                        break;
                    case 1:
                        // Period equals the position, so "12:00-18:00" at position 3 gives period
                        // 3.
                        GameListActivity.this.period = 1;
                        break;
                    case 2:
                        GameListActivity.this.period = 2;
                        break;
                    case 3:
                        GameListActivity.this.period = 3;
                        break;
                    case 4:
                        GameListActivity.this.period = 4;
                        break;
                }
                return Unit.INSTANCE;
            }
        });
        //重置按钮
        findViewById(R.id.btn_reset).setOnClickListener(new ResetFilterClickListener(platformAdapter, this, statusAdapter, timeAdapter));

        // Filters take effect only here: the drawer closes and autoRefresh starts a refresh of the
        // list.
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            ((DrawerLayout)findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.END);
            ((SmartRefreshLayout)findViewById(R.id.smartRefreshLayout)).autoRefresh();
        });
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Turns pull-to-refresh off after a failed request, until showMoreData turns it on again.
        setRefreshEnabled(false);
        ToastKt.showStyledToastText(this, msg);
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setItemClickListener(new Function2<Integer, GameListBean, Unit>() {
            @Override
            public Unit invoke(Integer index, GameListBean gameListBean) {
                // Passes the tapped GameListBean as the extra for the detail screen.
                AppUtils.startActivity(GameListActivity.this, GameDetailActivity.class, gameListBean, false);
                return Unit.INSTANCE;
            }
        });

        ((Toolbar) findViewById(R.id.toolBar)).setOnMenuItemClickListener(item -> {
            // Every menu item toggles the end drawer; the listener does not check which item was
            // clicked.
            if (!(((DrawerLayout) findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.END))) {
                ((DrawerLayout) findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END);
            } else {
                ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.END);
            }
            return true;
        });
    }

    @Override
    public void showMoreData(ListBean<GameListBean> listBean) {
        setRefreshEnabled(true);
        // A null page is passed to the adapter as null; refresh is re-enabled before the items are
        // appended.
        adapter.addItems(listBean == null ? null : listBean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        // Disables load-more and shows the message as the empty text; showData re-enables
        // load-more on the next success.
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
        presenter.loadFirstPage();
    }

    @Override
    public void resetData() {
        ((RecyclerView) findViewById(R.id.baseList)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.baseList)).addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0F)));
        ((RecyclerView) findViewById(R.id.baseList)).setAdapter(adapter);
    }

    @Override
    public void showData(ListBean<GameListBean> listBean) {
        setLoadMoreEnabled(true);
        adapter.setItems(listBean == null ? null : listBean.getData());
        adapter.notifyDataSetChanged();
        // A null total is checked before it is compared, so only a total of exactly 0 shows the
        // empty-game-list text.
        if (listBean != null && listBean.getTotal() != null && listBean.getTotal() == 0) {
            showListView();
            setEmptyTextRes(R.string.error_empty_gamelist);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a press while the drawer is closed leaves the
        // screen.
        if (((DrawerLayout) findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.END)) {
            ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}
