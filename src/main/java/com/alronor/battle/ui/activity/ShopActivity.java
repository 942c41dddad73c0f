/*
 * Runs the shop screen: a header with coin and bonus balances and a coin/points tab strip sit
 * above a two-column paged grid of shop items, plus a rotating line of recent orders. Selecting a
 * tab sets payType to coin or bonus and reloads. getData refreshes the list for that payType and
 * fetches the latest orders, and loadMore pages with the same payType. The presenter reports
 * through the ShopView callbacks and the CountdownController drives the order marquee. EventBus
 * events refresh the balances, or close the screen when the intent's buy info asks for it.
 */
package com.alronor.battle.ui.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.LatestOrderBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.MainTabBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.ShopBuyParcelable;
import com.alronor.battle.bean.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ResourceIds;
import app.adapter.DailyRankAdapter;
import app.adapter.ShopAdapter;
import app.base.BaseBindingAdapter;
import app.base.BaseListActivity;
import app.decoration.GridSpacingDecoration;
import app.presenter.ShopListPresenter;
import app.result.LoginConfig;
import app.result.ResultCodes;
import app.util.AppUtils;
import app.util.CountdownController;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.ShopView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ShopActivity extends BaseListActivity implements ShopView {
    public final ShopListPresenter presenter = new ShopListPresenter();
    public final ShopAdapter shopAdapter = new ShopAdapter();
    /**
     * Read from the intent extra in initData and may be null; its finish flag decides whether
     * clicked items are marked finish and whether a ResultCodes event closes this screen.
     */
    public ShopBuyParcelable buyInfo;
    /**
     * Pay type sent with every list request, either coin or bonus; the default matches tab 0,
     * which initData selects.
     */
    public String payType = "coin";
    public final DailyRankAdapter tabAdapter = new DailyRankAdapter();
    /**
     * Drives the recent-orders marquee; showMarquee restarts it and onDestroy cancels it.
     */
    public final CountdownController tickerHelper = new CountdownController();
    /**
     * Index into the current marquee message list of the line the next tick shows; it wraps to 0
     * after the last one.
     */
    public int currentIndex;

    /**
     * Static setter the tab listener uses to change payType.
     */
    public static final void access$setPayType$p(ShopActivity activity, String payType) {
        activity.payType = payType;
    }

    public final ShopBuyParcelable getBuyInfo() {
        return this.buyInfo;
    }

    public final CountdownController getTickerHelper() {
        return this.tickerHelper;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleById(R.string.title_shop);
        initBackNavigation();
        presenter.attachView(this);
        // The header is made visible and gets the charge header at position 0 and the product tab
        // strip at position 1, so the charge header sits above the tabs.
        LinearLayout linearLayout = (LinearLayout) findViewById(ResourceIds.baseListHeader);
        ViewExtKt.setViewVisible(linearLayout);
        ((LinearLayout) findViewById(ResourceIds.baseListHeader)).addView(getLayoutInflater().inflate(R.layout.stub_charge_header, null), 0);
        ((LinearLayout) findViewById(ResourceIds.baseListHeader)).addView(getLayoutInflater().inflate(R.layout.stub_product_type_tab, null), 1);
        UserInfo userInfo = MqApplication.Companion.getUserInfo();
        // With no user info, the balance texts keep whatever the layout holds.
        if (userInfo != null) {
            ((TextView) findViewById(ResourceIds.tvCoinAmount)).setText(String.valueOf(userInfo.getCoinAmt()));
            ((TextView) findViewById(ResourceIds.tvBonusAmount)).setText(String.valueOf(userInfo.getBonusAmt()));
        }
        // The extra is optional; without it buyInfo stays null and behaves as finish false
        // everywhere it is read.
        this.buyInfo = getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
        ((ImageView) findViewById(ResourceIds.ivCharge)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.startActivity(ShopActivity.this, ChargeActivity.class, null, false);
            }
        });

        // Two tabs are built in a fixed order, index 0 for coins and index 1 for points, matching
        // the positions the tab listener maps to coin and bonus.
        ArrayList<MainTabBean> arrayList = new ArrayList<>();
        MainTabBean tabBean = new MainTabBean();
        tabBean.setTitle(getString(R.string.tab_pay_coins));
        arrayList.add(tabBean);
        MainTabBean tabBean2 = new MainTabBean();
        tabBean2.setTitle(getString(R.string.tab_pay_points));
        arrayList.add(tabBean2);
        this.tabAdapter.setItems(arrayList);
        this.tabAdapter.setSelectedIndex(0);
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.productTypeTabs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView = (RecyclerView) findViewById(ResourceIds.productTypeTabs);
        recyclerView.setAdapter(this.tabAdapter);
        ((TextSwitcher) findViewById(ResourceIds.shopMsg)).setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public final View makeView() {
                return ShopActivity.this.getLayoutInflater().inflate(R.layout.item_spinner_game, null);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        shopAdapter.setItemClickListener(new Function2<Integer, ShopBean, Unit>() {
            @Override
            public Unit invoke(Integer position, ShopBean item) {
                ShopActivity activity = ShopActivity.this;
                ShopBuyParcelable parcelable = activity.getBuyInfo();
                // The clicked item is marked finish only when buyInfo exists and its finish flag
                // is true, and is then passed as the extra to the detail screen.
                item.setFinish(Intrinsics.areEqual(parcelable == null ? null : Boolean.valueOf(parcelable.getFinish()), Boolean.TRUE));
                AppUtils.startActivity(activity, ShopDetailActivity.class, item, false);
                return Unit.INSTANCE;
            }
        });
        ((LinearLayout) findViewById(ResourceIds.layoutPointsDetail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.startActivity(ShopActivity.this, PointsListActivity.class, null, false);
            }
        });
        tabAdapter.setOnTabSelected(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                ShopActivity activity;
                String type;
                // Position 0 selects coin and position 1 bonus; any other position keeps the
                // current payType but still reloads the list and the latest orders.
                if (position != 0) {
                    if (position == 1) {
                        activity = ShopActivity.this;
                        type = "bonus";
                        ShopActivity.access$setPayType$p(activity, type);
                    }
                } else {
                    activity = ShopActivity.this;
                    type = "coin";
                    ShopActivity.access$setPayType$p(activity, type);
                }
                ShopActivity.this.getData();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.tickerHelper.cancel();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus rejects a second
        // registration of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void getData() {
        // Both calls run on first load and on each tab switch; only the shop list depends on
        // payType.
        presenter.refreshShopList(this.payType);
        presenter.loadLatestOrders();
    }

    @Override
    public void resetData() {
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.baseList);
        // Two columns with 14 dp spacing between grid items.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView2 = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView2.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(this, 14.0f)));
        RecyclerView recyclerView3 = (RecyclerView) findViewById(ResourceIds.baseList);
        recyclerView3.setAdapter(this.shopAdapter);
    }

    @Override
    public void loadMore() {
        // Next pages use the current payType, so paging continues within the selected tab.
        this.presenter.loadMoreShopList(this.payType);
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        // A failed request disables pull-to-refresh and shows a plain toast.
        setRefreshEnabled(false);
        ToastKt.showToastText(this, errorMsg);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Other errors disable load more and show the message as empty text.
        setLoadMoreEnabled(false);
        showListView();
        setEmptyText(errorMsg);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        ((SmartRefreshLayout) findViewById(ResourceIds.smartRefreshLayout)).setNoMoreData(noMoreData);
    }

    @Override
    public void showData(ListBean<ShopBean> data) {
        setLoadMoreEnabled(true);
        BaseBindingAdapter shopAdapter = this.shopAdapter;
        shopAdapter.setItems(data != null ? data.getData() : null);
        this.shopAdapter.notifyDataSetChanged();
        Integer valueOf = data != null ? data.getTotal() : null;
        // A total of exactly 0 shows the empty state without setting an icon or text here.
        if (valueOf != null && valueOf.intValue() == 0) {
            showListView();
        }
    }

    @Override
    public void showMoreData(ListBean<ShopBean> data) {
        setRefreshEnabled(true);
        // Null data passes null to addItems; refresh is re-enabled either way.
        this.shopAdapter.addItems(data != null ? data.getData() : null);
    }

    @Override
    public void showShopMessage(String msg) {
        // The message argument is ignored and the switcher is hidden; showLatestOrders calls this
        // with null when there are no lines.
        TextSwitcher textSwitcher = (TextSwitcher) findViewById(ResourceIds.shopMsg);
        ViewExtKt.setViewGone(textSwitcher);
    }

    @Override
    public void showLatestOrders(ListBean<LatestOrderBean> data) {
        // Each order becomes one HTML line: nickname and ticket name in #FFFFFF around a fixed
        // label in #666E7B. Null data, a null list or an empty list leave no line to show, so the
        // switcher is hidden as for a failed request.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<LatestOrderBean> orders;
        if (!(data == null || (orders = data.getData()) == null || orders.isEmpty())) {
            for (LatestOrderBean orderBean : orders) {
                list.add("<font color=\"#FFFFFF\">" + orderBean.getNickname() + "</font> <font color=\"#666E7B\">兑换</font> <font color=\"#FFFFFF\">" + orderBean.getTicket_name() + "</font>");
            }
        }
        if (list.isEmpty()) {
            showShopMessage(null);
        } else {
            showMarquee(list);
        }
    }

    public final void showMarquee(ArrayList<String> messages) {
        // Any running rotation is cancelled and the index reset, so the new list starts from its
        // first line.
        this.tickerHelper.cancel();
        this.currentIndex = 0;
        this.tickerHelper.start();
        new ArrayAdapter(this, R.layout.item_spinner_game).addAll(messages);
        ((TextSwitcher) findViewById(ResourceIds.shopMsg)).setInAnimation(this, R.anim.textswitcher_in);
        ((TextSwitcher) findViewById(ResourceIds.shopMsg)).setOutAnimation(this, R.anim.textswitcher_out);
        // Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextSwitcher) findViewById(ResourceIds.shopMsg))
                    .setText(Html.fromHtml(messages.get(this.currentIndex), Html.FROM_HTML_MODE_LEGACY));
        } else {
            ((TextSwitcher) findViewById(ResourceIds.shopMsg))
                    .setText(Html.fromHtml(messages.get(this.currentIndex)));
        }
        // Each tick shows the line at currentIndex and then advances it, wrapping after the last.
        // Since the first line is set before any tick, the first tick sets it again; with three
        // lines the ticks show indexes 0, 1, 2, 0 and so on.
        this.tickerHelper.setTickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer tick) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((TextSwitcher) ShopActivity.this.findViewById(ResourceIds.shopMsg))
                            .setText(Html.fromHtml(messages.get(getCurrentIndex()), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    ((TextSwitcher) ShopActivity.this.findViewById(ResourceIds.shopMsg))
                            .setText(Html.fromHtml(messages.get(getCurrentIndex())));
                }
                setCurrentIndex(getCurrentIndex() < messages.size() - 1 ? getCurrentIndex() + 1 : 0);
                return Unit.INSTANCE;
            }
        });
        // When the countdown finishes, the rotation restarts from index 0 with a reset ticker, so
        // the marquee keeps cycling while these listeners stay installed.
        this.tickerHelper.setFinishListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                setCurrentIndex(0);
                getTickerHelper().reset();
                getTickerHelper().start();
                return Unit.INSTANCE;
            }
        });
        TextSwitcher textSwitcher = (TextSwitcher) findViewById(ResourceIds.shopMsg);
        // Made visible again in case an earlier empty result hid it.
        ViewExtKt.setViewVisible(textSwitcher);
    }

    /**
     * Delivered on the main thread for any ResultCodes event; the shop closes only when buyInfo
     * exists and its finish flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void actFinish(ResultCodes actFinishEvent) {
        ShopBuyParcelable shopBuyParcelable = this.buyInfo;
        Boolean valueOf = shopBuyParcelable != null ? Boolean.valueOf(shopBuyParcelable.getFinish()) : null;
        if (Intrinsics.areEqual(valueOf, true)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserInfoEvent(LoginConfig event) {
        UserInfo userInfo = MqApplication.Companion.getUserInfo();
        if (userInfo != null) {
            ((TextView) findViewById(ResourceIds.tvCoinAmount)).setText(String.valueOf(userInfo.getCoinAmt()));
            ((TextView) findViewById(ResourceIds.tvBonusAmount)).setText(String.valueOf(userInfo.getBonusAmt()));
        }
    }

}
