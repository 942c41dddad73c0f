/*
 * Lists games as rows and shows, for each game, the roles already bound under the qq and weixin
 * server types; tapping a row opens BindGameActivity's follow-up screen for that game. Data
 * arrives only through presenter callbacks. loadMainTabs leads to showTabs, which asks for roles
 * twice per tab, and each showRoles reply is merged into the matching rows. A ResultStatus posted
 * on the EventBus either closes the screen or starts another role load.
 */
package com.alronor.battle.ui.activity;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.BindGameParcelable;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.RoleListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.BindGameAdapter;
import app.base.BaseListActivity;
import app.presenter.MainPresenter;
import app.view.RoleListView;
import app.result.ResultStatus;
import app.util.AppUtils;
import app.util.ViewExtKt;
import app.decoration.LastItemSpacingDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BindGameActivity extends BaseListActivity implements RoleListView {
    /**
     * Holds the tab rows. showTabs replaces its items, and showRoles edits those same item objects
     * in place and redraws single rows.
     */
    public final BindGameAdapter adapter = new BindGameAdapter();
    /**
     * Read from the launching intent in initData. It is null when the extra is absent, and then
     * selected tabs keep their own finish value.
     */
    public BindGameParcelable bindGameParcelable;
    public final MainPresenter presenter = new MainPresenter();

    public final BindGameAdapter getAdapter() {
        return adapter;
    }

    public final MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void getData() {
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.title_bind_game);
        initBackNavigation();
        Parcelable parcelableExtra = getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
        bindGameParcelable = (BindGameParcelable) parcelableExtra;
        // The view is attached before loadMainTabs below so the reply can reach showTabs;
        // onDestroy detaches it again.
        presenter.attachView(this);
        // The refresh layout's own refresh and load-more gestures are switched off right after
        // this flag, matching the empty getData and loadMore.
        setLoadMoreEnabled(true);
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setEnableLoadMore(false);
        presenter.loadMainTabs();
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final BindGameParcelable getBindGameParcelable() {
        return bindGameParcelable;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter calls back with the tapped tab and the chosen server type string.
        adapter.setOnItemClickListener(new Function2<MainTabItem, String, Unit>() {
            @Override
            public Unit invoke(MainTabItem mainTabItem, String str) {
                onTabSelected(mainTabItem, str);
                return Unit.INSTANCE;
            }

            public final void onTabSelected(MainTabItem bean, String type) {
                // This changes the tab object held in the adapter's list, so the type also stays
                // on that row.
                bean.setServerType(type);
                BindGameActivity bindGameActivity = BindGameActivity.this;

                BindGameParcelable parcelable = bindGameActivity.getBindGameParcelable();

                if (parcelable != null)
                    bean.setFinish(parcelable.getFinish());


                // The changed tab itself is passed as the data for BindGameActionActivity.
                AppUtils.startActivity(bindGameActivity, BindGameActionActivity.class, bean, false);
            }
        });
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void resetData() {
        // Configures the list: it hides the rounded background, adds a spacing decoration of 12dp
        // converted to pixels for this screen's density, and uses a vertical linear layout with
        // the shared adapter.
        View findViewById = findViewById(R.id.baseListRadiusBackground);
        ViewExtKt.setViewGone(findViewById);
        ((RecyclerView) findViewById(R.id.baseList)).addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(this, 12.0f)));
        ((RecyclerView) findViewById(R.id.baseList)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.baseList)).setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Delivered on the main thread, so finishing the activity or reaching the presenter here stays
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOperateRoleEvent(ResultStatus resultStatus) {
        if (Objects.equals(resultStatus.getSuccess(), Boolean.TRUE)) {
            finish();
        } else {
            // On failure, the event's code and message are passed as the two arguments of
            // loadRoles.
            presenter.loadRoles(resultStatus.getCode(), resultStatus.getMessage());
        }
    }

    @Override
    public void showRoleError(int code, String message) {
        // Errors show the list with the message as its empty-state text; failures are ignored.
        showListView();
        setEmptyText(message);
    }

    @Override
    public void showRoleFailure(int i, String str) {
    }

    /**
     * Each role is matched to every tab whose id equals its game id. For example, a role with game
     * id 5 and server type weixin becomes tab 5's wechat role, and only that row is redrawn. A
     * server type other than qq or weixin sets nothing, but the row is still notified.
     */
    @Override
    public void showRoles(ArrayList<RoleListBean> arrayList) {
        if (arrayList != null) {
            for (RoleListBean bean : arrayList) {
                for (MainTabItem tab : adapter.getItems()) {
                    if (Objects.equals(tab.getId(), bean.getGameId())) {
                        int indexOf = adapter.getItems().indexOf(tab);
                        String serverType = bean.getServerType();
                        if (Objects.equals(serverType, "qq")) {
                            adapter.getItems().get(indexOf).setQqRole(bean);
                        } else if (Objects.equals(serverType, "weixin")) {
                            adapter.getItems().get(indexOf).setWechatRole(bean);
                        }
                        adapter.notifyItemChanged(indexOf);
                    }
                }
            }
        }
    }

    @Override
    public void showTabs(ArrayList<MainTabItem> arrayList) {
        // The whole list is redrawn with the new tabs before any roles arrive.
        adapter.setItems(arrayList);
        adapter.notifyDataSetChanged();
        if (arrayList != null) {
            for (MainTabItem tab : arrayList) {
                // Each tab causes two role requests, one per server type, so N tabs give 2N
                // showRoles replies.
                presenter.loadRoles(tab.getId(), "qq");
                presenter.loadRoles(tab.getId(), "weixin");
            }
        }
    }
}
