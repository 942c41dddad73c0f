/*
 * Drives a recharge screen with two tabs, one for buying coins with money and one for exchanging
 * points. initData builds the charge options from the app's recharge ratio and the user's
 * first-recharge flag, shows the cached balances and asks PointsPresenter for pay types, which
 * come back through showPointsPayTypes. The single action button reads the selected tab. Money
 * purchases go to createPayment either at once or after a ConfirmDialog whose ChargeCallback makes
 * the same call, and point exchanges go through ExchangeCallback after confirmation. Presenter
 * results return through the PointsPayView methods, while Alipay results and user-info refreshes
 * arrive as EventBus events handled on the main thread, which reach the activity only after
 * onStart has registered it.
 */
package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.AlipayResult;
import com.alronor.battle.bean.Alipaypayh5Param;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ChargeButtonBean;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.PointsExchangeBean;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.Wxpayh5Param;

import app.ResourceIds;
import app.adapter.ChargeButtonAdapter;
import app.adapter.PayTypeAdapter;
import app.base.BaseActivity;
import app.dialog3.ConfirmDialog;
import app.decoration.SpacingDecoration;
import app.presenter.PointsPresenter;
import app.result.AlipayHolder;
import app.result.LoginConfig;
import app.util.AppUtils;
import app.util.RecyclerViewUtils;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.PointsPayView;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ChargeActivity extends BaseActivity<ViewDataBinding> implements PointsPayView {
    /**
     * Holds the last confirmation dialog built by the action button; each confirmed-path press
     * replaces it with a new one.
     */
    public ConfirmDialog payDialog;
    /**
     * Presenter for pay types, payments and point exchanges. It is attached in initData and
     * detached in onDestroy, and the two callback classes reach it through getPayPresenter.
     */
    public final PointsPresenter payPresenter = new PointsPresenter();
    /**
     * Grid adapter for the charge options; its selected index picks the ChargeButtonBean read when
     * the money tab's button is pressed.
     */
    public final ChargeButtonAdapter chargeButtonAdapter = new ChargeButtonAdapter();
    /**
     * Adapter for the pay types loaded by the presenter; its selected position supplies the
     * payType string sent with a payment.
     */
    public final PayTypeAdapter payTypeAdapter = new PayTypeAdapter();

    public final ChargeButtonAdapter getChargeButtonAdapter() {
        return this.chargeButtonAdapter;
    }

    public final PayTypeAdapter getPayTypeAdapter() {
        return this.payTypeAdapter;
    }

    public final PointsPresenter getPayPresenter() {
        return this.payPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_package;
    }

    /**
     * Adds the money tab at position 0 and the points tab at position 1. Whenever a tab is
     * selected, it swaps the action button text, the title and which of chargeLayout and
     * pointsLayout is visible. The listener is attached after both tabs exist, so the automatic
     * selection of the first added tab does not reach it.
     */
    public final void setupTabs() {
        ((TabLayout)findViewById(R.id.tabPayType)).addTab(((TabLayout)this.findViewById(R.id.tabPayType)).newTab().setText(R.string.tab_pay_money));
        ((TabLayout)findViewById(R.id.tabPayType)).addTab(((TabLayout)this.findViewById(R.id.tabPayType)).newTab().setText(R.string.tab_pay_points));

        ((TabLayout)findViewById(R.id.tabPayType)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the addTab order above; reselecting the current tab does
                // nothing.
                switch (tab.getPosition()) {
                    case 0:
                        ((Button)ChargeActivity.this.findViewById(ResourceIds.btnCharge)).setText(R.string.btn_charge);
                        ChargeActivity.this.setTitleById(R.string.title_charge);
                        ViewExtKt.setViewVisible((LinearLayout)ChargeActivity.this.findViewById(ResourceIds.chargeLayout));
                        ViewExtKt.setViewGone((LinearLayout)ChargeActivity.this.findViewById(ResourceIds.pointsLayout));
                        break;
                    case 1:
                        ((Button)ChargeActivity.this.findViewById(ResourceIds.btnCharge)).setText(R.string.btn_points_conform);
                        ChargeActivity.this.setTitleById(R.string.title_points);
                        ViewExtKt.setViewVisible((LinearLayout)ChargeActivity.this.findViewById(ResourceIds.pointsLayout));
                        ViewExtKt.setViewGone((LinearLayout)ChargeActivity.this.findViewById(ResourceIds.chargeLayout));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        setTitleById(R.string.title_charge);
        initBackNavigation();

        // Attached before loadPayTypes at the end of this method, so the presenter has a view to
        // deliver showPointsPayTypes to.
        payPresenter.attachView(this);

        ViewExtKt.setViewVisible((TextView) findViewById(ResourceIds.btnPointsTitle));
        ViewExtKt.setViewGone((ImageView) findViewById(ResourceIds.smallBtnCharge));

        setupTabs();
        // Fills chargeButtons before the same list is handed to the adapter further down.
        loadChargeButtons();

        ((RecyclerView)findViewById(ResourceIds.chargeButtons)).addItemDecoration(new SpacingDecoration(AppUtils.dpToPx(this, 12.0f)));
        RecyclerViewUtils.disableItemAnimations((RecyclerView)findViewById(ResourceIds.chargeButtons));
        ((RecyclerView)findViewById(ResourceIds.chargeButtons)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView)findViewById(ResourceIds.chargeButtons)).setAdapter(chargeButtonAdapter);
        chargeButtonAdapter.setItems(chargeButtons);
        chargeButtonAdapter.notifyDataSetChanged();

        final UserInfo userInfo = MqApplication.Companion.getUserInfo();
        // With no cached user the two balance fields keep whatever text the layout gives them.
        if (userInfo != null) {
            ((TextView)findViewById(ResourceIds.coinAmount)).setText(String.valueOf(userInfo.getCoinAmt()));
            ((TextView)findViewById(ResourceIds.btnPointsTitle)).setText(String.valueOf(userInfo.getBonusAmt()));
        }
        MqApplication.Companion.refreshLoginState();
        payPresenter.loadPayTypes();
    }

    @Override
    public void initView() {
        ((Button)findViewById(ResourceIds.btnCharge)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Acts on the tab currently selected: 0 buys coins with money and 1 exchanges
                // points.
                switch (((TabLayout)ChargeActivity.this.findViewById(R.id.tabPayType)).getSelectedTabPosition()) {
                    case 0:
                        // Nothing happens until both pay types and charge options are loaded.
                        // Beyond that the selected index and position are taken to lie inside
                        // these lists.
                        if (payTypeAdapter.getItems().isEmpty()) {
                            return;
                        }
                        if (chargeButtonAdapter.getItems().isEmpty()) {
                            return;
                        }
                        MqApplication.Companion companion = MqApplication.Companion;
                        final ApplicationSetting conf = companion.getAppSetting();
                        // Without an app setting the ratio falls back to 1.
                        int convertRatio = conf == null ? 1 : conf.getRechargeRatio();
                        final float money = ((ChargeButtonBean)chargeButtonAdapter.getItems().get(chargeButtonAdapter.getSelectedIndex())).getMoney();
                        final Ref.FloatRef amount = new Ref.FloatRef();
                        // The first-recharge option sends its fixed coin count, and other options
                        // send money times ratio. For example, ratio 10 and the 6.0 option give
                        // 60.0, which is sent as "60" with money "6.0", while the first-recharge
                        // option sends "33" with money "1.99".
                        amount.element = ((ChargeButtonBean)chargeButtonAdapter.getItems().get(chargeButtonAdapter.getSelectedIndex())).isFirst()? ((ChargeButtonBean)chargeButtonAdapter.getItems().get(chargeButtonAdapter.getSelectedIndex())).getCoin() : money * convertRatio;
                        final float coin = ((ChargeButtonBean)chargeButtonAdapter.getItems().get(chargeButtonAdapter.getSelectedIndex())).getCoin();
                        final String coinName = "钻石";
                        final String payType = ((PayTypeBean)payTypeAdapter.getItems().get(payTypeAdapter.getSelectedPosition())).getPaytype();
                        // Every type except "account" creates the payment at once. For "account",
                        // the dialog text is formatted with the cached user's amount (null when
                        // there is no user), the price and the whole coin count, and confirming
                        // runs ChargeCallback with the same arguments the direct call uses.
                        if (!TextUtils.equals("account", payType)) {
                            payPresenter.createPayment(String.valueOf((int) amount.element), String.valueOf(money), "钻石", payType);
                            break;
                        } else {
                            payDialog = new ConfirmDialog(ChargeActivity.this, String.format(ChargeActivity.this.getString(R.string.charge_tip), companion.getUserInfo() == null ? null : companion.getUserInfo().getAmount(), money, (int)coin), new ChargeCallback(ChargeActivity.this, amount, money, coinName, payType));
                            if (payDialog != null) {
                                payDialog.show();
                            }
                        }
                        break;
                    case 1:
                        // Empty input ends the press without any message.
                        String pointsText = ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().toString();
                        if (TextUtils.isEmpty(pointsText)) {
                            return;
                        }
                        // A parse failure, such as non-digit text or a value beyond the long
                        // range, leaves element at 0, so it ends in the zero-points toast below.
                        final Ref.LongRef points = new Ref.LongRef();
                        try {
                            points.element = Long.parseLong(pointsText);
                        } catch (Exception e) {
                            // Unparsable input leaves the points at zero
                        }

                        if (points.element == 0L) {
                            ToastKt.showStyledToastRes(ChargeActivity.this, R.string.error_points_zero);
                            return;
                        }

                        // The tip is formatted with points times 200 and then the points, so 3
                        // gives 600 and 3. Confirming calls exchangePoints with this LongRef.
                        payDialog = new ConfirmDialog(ChargeActivity.this, String.format(ChargeActivity.this.getString(R.string.points_exchange_tip), points.element * 200, points.element), new ExchangeCallback(ChargeActivity.this, points));
                        if (payDialog != null) {
                            payDialog.show();
                        }
                }
            }
        });

        ((LinearLayout)findViewById(ResourceIds.pointsRecord)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.startActivity(ChargeActivity.this, PointsListActivity.class, null, false);
            }
        });

        ((ImageView)findViewById(R.id.potinsReduce)).setOnClickListener(new View.OnClickListener() {
            // Steps the points input down by one and keeps the cursor at the end of the text. An
            // empty or unparsable field is reset to "0" instead.
            @Override
            public final void onClick(View view) {
                long num;
                try {
                    num = Long.parseLong(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().toString()) - 1L;
                } catch (Exception e) {
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setText("0");
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
                    return;
                }
                // A result below zero, from 0 or from a negative entry, leaves the text unchanged
                // and only moves the cursor.
                if (num < 0L) {
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
                    return;
                }
                ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setText(String.valueOf(num));
                ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
            }
        });

        ((ImageView)findViewById(ResourceIds.pointsAdd)).setOnClickListener(new View.OnClickListener() {
            // Steps the points input up by one; an empty or unparsable field becomes "1".
            @Override
            public final void onClick(View view) {
                long num;
                try {
                    num = Long.parseLong(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().toString()) + 1L;
                } catch (Exception e) {
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setText("1");
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
                    return;
                }
                // A result below zero, from a negative entry or from overflow past Long.MAX_VALUE,
                // leaves the text unchanged.
                if (num < 0L) {
                    ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
                    return;
                }
                ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setText(String.valueOf(num));
                ((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).setSelection(((EditText)ChargeActivity.this.findViewById(ResourceIds.pointsInput)).getText().length());
            }
        });

        ((TextView)findViewById(ResourceIds.payAgreement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the recharge agreement in the web activity only when both the app setting
                // and its protocol URL exist; otherwise the tap does nothing.
                final ApplicationSetting conf = MqApplication.Companion.getAppSetting();
                if (conf == null) return;
                final String url = conf.getProtocolRecharge();
                if (url == null) return;
                AppUtils.startWebActivity(ChargeActivity.this, getString(R.string.str_pay_agreement_no), url, null, false);
            }
        });
    }

    @Override
    public void showPointsPayTypes(ArrayList<PayTypeBean> payTypes) {
        // Called by the presenter with the pay types requested in initData. It sets the grid up
        // again on each call and replaces the adapter items with the new list.
        RecyclerViewUtils.disableItemAnimations((RecyclerView)findViewById(ResourceIds.recyclerPayType));
        ((RecyclerView)findViewById(ResourceIds.recyclerPayType)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView)findViewById(ResourceIds.recyclerPayType)).setAdapter(payTypeAdapter);
        payTypeAdapter.setItems(payTypes);
        payTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Errors and failures from the presenter only show the message text; the code argument is not
     * used.
     */
    @Override
    public void showPointsError(int code, String message) {
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void showPointsFailure(int code, String message) {
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void showExchange(PointsExchangeBean exchangeData) {
        // After a successful exchange the login state is refreshed before the success toast is
        // shown; the exchange data is not read.
        MqApplication.Companion.refreshLoginState();
        ToastKt.showLayoutToastRes(this, R.string.text_points_exchange_succ);
    }

    @Override
    public void showExchangeError(int code, String message) {
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void onPointsResult(final BaseResponse<PayBean> data, final String payType) {
        // Dispatches the payment created by createPayment according to the payType it was made
        // for. The checks are independent, so each branch whose test matches runs.
        if (TextUtils.equals(payType, "zfb")) {
            // payV2 waits for the user to finish paying, so it runs on a new thread. Its result is
            // turned into an AlipayResult by a Gson round trip and posted on EventBus, and
            // onAlipayEvent handles it on the main thread.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    Object handle = new PayTask((Activity)ChargeActivity.this).payV2(data.getData() == null ? null : data.getData().getAlipayParam(), true);
                    Gson gson = new Gson();
                    AlipayResult result = (AlipayResult)gson.fromJson(gson.toJson(handle), AlipayResult.class);
                    EventBus.getDefault().post(new AlipayHolder(result));
                    Logger.d("支付宝payv2返回" + Thread.currentThread().getName());
                }
            }).start();
        }
        if (TextUtils.equals(payType, "wxpay")) {
            // No in-app handling for this pay type
        }
        // Any type containing "h5" opens the pay page in the web activity, titled with the
        // matching wallet name and given its mweb URL and a "referer" extra. Without h5 params in
        // the response both become null. A type naming neither wallet opens with an empty title
        // and URL, and if both names appear the WeChat values replace the Alipay ones.
        if (payType != null && payType.contains("h5")) {
            String packageName = "";
            String url = "";
            Bundle bundle = new Bundle();
            if (payType.contains("zfb")) {
                PayBean payData = data.getData();
                Alipaypayh5Param h5payData = payData == null ? null : payData.getAlipayh5Param();
                packageName = getString(R.string.charge_alipay);
                if (h5payData == null) {
                    url = null;
                } else {
                    url = h5payData.getMwebUrl();
                }
                bundle.putString("referer", h5payData == null ? null : h5payData.getReferer());
            }
            if (payType.contains("wxpay")) {
                PayBean payData = data.getData();
                Wxpayh5Param h5payData = payData == null ? null : payData.getWxpayh5Param();
                packageName = getString(R.string.charge_wechat);
                if (h5payData == null) {
                    url = null;
                } else {
                    url = h5payData.getMwebUrl();
                }
                bundle.putString("referer", h5payData == null ? null : h5payData.getReferer());
            }
            AppUtils.startWebActivity(this, packageName, url, bundle, false);
        }
        // For "account" the response message is shown as a success toast and the login state
        // refreshed, with no further pay step.
        if (TextUtils.equals(payType, "account")) {
            ToastKt.showLayoutToastText(this, data.getMsg());
            MqApplication.Companion.refreshLoginState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the superclass teardown, so the presenter no longer holds this activity
        // as its view.
        payPresenter.detachView();
    }

    /**
     * Only resultStatus 9000 takes the success branch, which also refreshes the login state. A
     * missing or other status shows the result's memo as an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAlipayEvent(AlipayHolder event) {
        Logger.d("my onAlipayEvent:" + event.getAlipayResult());
        Integer resultStatus = event.getAlipayResult().getResultStatus();
        if (resultStatus == null || resultStatus.intValue() != 9000) {
            ToastKt.showStyledToastText(this, event.getAlipayResult().getMemo());
        } else {
            ToastKt.showLayoutToastText(this, "支付成功");
            MqApplication.Companion.refreshLoginState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserInfoEvent(LoginConfig event) {
        final UserInfo userInfo = MqApplication.Companion.getUserInfo();
        if (userInfo != null) {
            ((TextView)findViewById(ResourceIds.coinAmount)).setText(String.valueOf(userInfo.getCoinAmt()));
            ((TextView)findViewById(ResourceIds.btnPointsTitle)).setText(String.valueOf(userInfo.getBonusAmt()));
            loadChargeButtons();
            getChargeButtonAdapter().setItems(getChargeButtons());
            getChargeButtonAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item click opens the charge details screen and is reported as handled.
        AppUtils.startActivity(this, ChargeDetailActivity.class, null, false);
        return true;
    }

    /**
     * Rebuilds chargeButtons in place as an optional first-recharge option followed by five fixed
     * prices. Each price gets coins equal to money times the recharge ratio, which is 1 without a
     * setting. With ratio 10 the five give 30, 60, 100, 200 and 500 coins; the points set on each
     * are fixed values, not derived from the price.
     */
    public final void loadChargeButtons() {
        MqApplication.Companion companion = MqApplication.Companion;
        final ApplicationSetting conf = companion.getAppSetting();
        final int convertRatio = conf == null ? 1 : conf.getRechargeRatio();
        // Cleared first, so repeated calls such as the one from onUserInfoEvent do not append
        // duplicates.
        chargeButtons.clear();

        final UserInfo userInfo = companion.getUserInfo();
        Integer firstRecharge = userInfo == null ? null : userInfo.isFirstRecharge();
        // Extra option offered while the first recharge is still available
        if (firstRecharge != null && firstRecharge.intValue() == 1) {
            // The first-recharge option has a fixed coin count that ignores the ratio, and sits
            // first in the grid.
            ChargeButtonBean firstBean = new ChargeButtonBean();
            firstBean.setPoints(0);
            firstBean.setMoney(1.99f);
            firstBean.setCoin(33.0f);
            firstBean.setFirst(true);
            chargeButtons.add(firstBean);
        }

        ChargeButtonBean bean30 = new ChargeButtonBean();
        bean30.setPoints(30);
        bean30.setMoney(3.0f);
        bean30.setCoin(bean30.getMoney() * convertRatio);
        chargeButtons.add(bean30);

        ChargeButtonBean bean60 = new ChargeButtonBean();
        bean60.setPoints(60);
        bean60.setMoney(6.0f);
        bean60.setCoin(bean60.getMoney() * convertRatio);
        chargeButtons.add(bean60);

        ChargeButtonBean bean105 = new ChargeButtonBean();
        bean105.setPoints(105);
        bean105.setMoney(10.0f);
        bean105.setCoin(bean105.getMoney() * convertRatio);
        chargeButtons.add(bean105);

        ChargeButtonBean bean210 = new ChargeButtonBean();
        bean210.setPoints(210);
        bean210.setMoney(20.0f);
        bean210.setCoin(bean210.getMoney() * convertRatio);
        chargeButtons.add(bean210);

        ChargeButtonBean bean520 = new ChargeButtonBean();
        bean520.setPoints(520);
        bean520.setMoney(50.0f);
        bean520.setCoin(bean520.getMoney() * convertRatio);
        chargeButtons.add(bean520);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen refreshes the login state, including returns from the web pay
        // page or the details screen.
        MqApplication.Companion.refreshLoginState();
    }

    public final ArrayList<ChargeButtonBean> getChargeButtons() {
        return this.chargeButtons;
    }

    /**
     * Created in the constructor and kept for the activity's life. loadChargeButtons refills it,
     * and the adapter is handed it again after each refill.
     */
    public final ArrayList<ChargeButtonBean> chargeButtons;

    public ChargeActivity() {
        chargeButtons = new ArrayList<>();
    }

}
