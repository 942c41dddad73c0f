/*
 * Screen for buying VIP membership. initData attaches RechargePresenter, requests the VIP options
 * and pay types, and draws the current VIP state from MqApplication's shared UserInfo. The
 * presenter fills the two grids through showVipButtons and showPayTypes. The buy button reads the
 * selected option and pay type, then either shows a ConfirmDialog holding a PayConfirmAction or
 * calls createPayment at once, and onPayResult starts the matching payment flow. Once onStart
 * registers the activity, EventBus delivers LoginConfig, which redraws VIP state, and
 * AlipayHolder, the payment thread's outcome.
 */
package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.AlipayResult;
import com.alronor.battle.bean.Alipaypayh5Param;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.VipButtonBean;
import com.alronor.battle.bean.Wxpayh5Param;

import app.ResourceIds;
import app.adapter.PayTypeAdapter;
import app.adapter.VipButtonAdapter;
import app.base.BaseActivity;
import app.decoration.SpacingDecoration;
import app.dialog3.ConfirmDialog;
import app.presenter.RechargePresenter;
import app.result.AlipayHolder;
import app.result.LoginConfig;
import app.util.AppUtils;
import app.util.RecyclerViewUtils;
import app.util.TimeFormatKt;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.PayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VipActivity extends BaseActivity<ViewDataBinding> implements PayView {
    public final RechargePresenter presenter = new RechargePresenter();
    public final PayTypeAdapter payTypeAdapter = new PayTypeAdapter();
    public final VipButtonAdapter vipButtonAdapter = new VipButtonAdapter();
    /**
     * The most recent confirm dialog. Each "account" buy tap replaces it with a new one.
     */
    public ConfirmDialog dialog;

    /**
     * Static accessors for the fields. PayConfirmAction reaches the presenter through
     * access$getPresenter$p.
     */
    public static final ConfirmDialog access$getDialog$p(VipActivity vipActivity) { return vipActivity.dialog; }
    public static final PayTypeAdapter access$getPayTypeAdapter$p(VipActivity vipActivity) { return vipActivity.payTypeAdapter; }
    public static final RechargePresenter access$getPresenter$p(VipActivity vipActivity) { return vipActivity.presenter; }
    public static final VipButtonAdapter access$getVipButtonAdapter$p(VipActivity vipActivity) { return vipActivity.vipButtonAdapter; }
    public static final void access$setDialog$p(VipActivity vipActivity, ConfirmDialog confirmDialog) { vipActivity.dialog = confirmDialog; }
    /**
     * Chooses the member or non-member layout from UserInfo.getVipLevel. A non-null level other
     * than 0 shows vipLayout with the level and the begin and end times. A null UserInfo, a null
     * level or level 0 shows unVipLayout instead. UserInfo is fetched from MqApplication again for
     * each field, so every read sees the current shared object.
     */
    public final void refreshVipInfo() {
        MqApplication.Companion companion = MqApplication.Companion;
        UserInfo info = companion.getUserInfo();
        String str = null;
        if ((info == null ? null : info.getVipLevel()) != null) {
            UserInfo info2 = companion.getUserInfo();
            Integer vipLevel = info2 == null ? null : info2.getVipLevel();
            if (vipLevel == null || vipLevel.intValue() != 0) {
                TextView textView = (TextView) findViewById(
                        ResourceIds.unVipLayout);
                Intrinsics.checkNotNullExpressionValue(textView, "unVipLayout");
                ViewExtKt.setViewGone((View) textView);
                LinearLayout linearLayout = (LinearLayout) findViewById(
                        ResourceIds.vipLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "vipLayout");
                ViewExtKt.setViewVisible((View) linearLayout);
                TextView textView2 = (TextView) findViewById(
                        R.id.textVipLevel);
                String string = getString(R.string.text_vip_level);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_vip_level)");
                Object[] objArr = new Object[1];
                UserInfo info3 = companion.getUserInfo();
                objArr[0] = info3 == null ? null : info3.getVipLevel();
                // The text_vip_level format receives the level as its only argument, and a null
                // level is passed as null.
                String format = String.format(string, Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                textView2.setText(format);
                TextView textView3 = (TextView) findViewById(
                        ResourceIds.vipEndTime);
                UserInfo info4 = companion.getUserInfo();
                // Times are formatted as yyyy-MM-dd HH:mm:ss. A missing UserInfo or a missing time
                // leaves the text null.
                textView3.setText((info4 == null || info4.getVipEndTime() == null) ? null : TimeFormatKt.formatTimestamp(info4.getVipEndTime(), "yyyy-MM-dd HH:mm:ss"));
                TextView textView4 = (TextView) findViewById(
                        ResourceIds.vipBeginTime);
                UserInfo info5 = companion.getUserInfo();
                if (!(info5 == null || info5.getVipBeginTime() == null)) {
                    str = TimeFormatKt.formatTimestamp(info5.getVipBeginTime(), "yyyy-MM-dd HH:mm:ss");
                }
                textView4.setText(str);
                // Returning here skips the non-member branch below.
                return;
            }
        }
        TextView textView5 = (TextView) findViewById(
                ResourceIds.unVipLayout);
        Intrinsics.checkNotNullExpressionValue(textView5, "unVipLayout");
        ViewExtKt.setViewVisible((View) textView5);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(
                ResourceIds.vipLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "vipLayout");
        ViewExtKt.setViewGone((View) linearLayout2);
    }

    @Override
    public int getLayoutId() { return R.layout.activity_vip; }

    @Override
    public void initData() {
        setTitleById(R.string.title_vip);
        initBackNavigation();

        presenter.attachView(this);

        // Both requests go out before the option grid is configured. The option grid is then
        // configured below, while the pay-type grid is set up later in showPayTypes.
        presenter.loadVipButtons();
        presenter.loadPayTypes();

        // Draws from the cached UserInfo first, then asks MqApplication to refresh login state.
        refreshVipInfo();
        MqApplication.Companion.refreshLoginState();

        ((RecyclerView) findViewById(
                ResourceIds.vipButtonRecycler)).addItemDecoration(
                new SpacingDecoration(AppUtils.dpToPx(this, 12.0f)));

        // The option grid has three columns, 12 dp spacing and item animations turned off.
        RecyclerView recyclerVipButtons = (RecyclerView) findViewById(
                ResourceIds.vipButtonRecycler);
        Intrinsics.checkNotNullExpressionValue(recyclerVipButtons, "vipButtonRecycler");
        RecyclerViewUtils.disableItemAnimations(recyclerVipButtons);
        ((RecyclerView) findViewById(
                ResourceIds.vipButtonRecycler)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) findViewById(
                ResourceIds.vipButtonRecycler)).setAdapter(vipButtonAdapter);
    }

    @Override
    public void initView() {
        ((Button) findViewById(
                R.id.vipBuyConform)).setOnClickListener(v -> {
            // A tap does nothing until both lists are non-empty. Each adapter's selected position
            // then picks the option and the pay type.
            if (!payTypeAdapter.getItems().isEmpty() && !vipButtonAdapter.getItems().isEmpty()) {
                Object item = vipButtonAdapter.getItems().get(vipButtonAdapter.getSelectedPosition());
                VipButtonBean bean = (VipButtonBean) item;
                int amount = bean.getAmount();
                // The subject is the app name followed by a fixed suffix.
                String subject = Intrinsics.stringPlus(getString(R.string.app_name), "会员服务");
                String payType = ((PayTypeBean) payTypeAdapter.getItems().get(payTypeAdapter.getSelectedPosition())).getPaytype();
                // Pay type "account" asks for confirmation first. The tip is filled with the
                // user's current amount, the price and the option's send-month value, and
                // PayConfirmAction makes the same createPayment call when invoked. Every other pay
                // type calls createPayment immediately.
                if (TextUtils.equals("account", payType)) {
                    String string = getString(R.string.vip_pay_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_pay_tip)");
                    UserInfo info = MqApplication.Companion.getUserInfo();
                    String str = String.format(string, Arrays.copyOf(new Object[]{info == null ? null : info.getAmount(), Integer.valueOf(amount), bean.getSendMonth()}, 3));
                    Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(this, *args)");
                    dialog = new ConfirmDialog(this, str, new PayConfirmAction(this, amount, subject, payType, bean));
                    Dialog dialog = this.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    presenter.createPayment(String.valueOf(amount), subject, payType, bean.getLevel());
                }
            }
        });
        ((TextView) findViewById(
                ResourceIds.vipAgreement)).setOnClickListener(v -> {
            VipActivity activity = this;
            String string = activity.getString(R.string.title_vip_agreement);
            ApplicationSetting appSetting = MqApplication.Companion.getAppSetting();
            // Opens the VIP agreement in a web activity. With no app setting the link is null.
            AppUtils.startWebActivity(activity, string, appSetting == null ? null : appSetting.getProtocolUservip(), null, false);
        });
        // Selecting position 0, 1 or 2 sets the matching tip text. Any other position leaves the
        // tip unchanged.
        vipButtonAdapter.setItemClickListener(new Function2() {
           public Object invoke(Object pos, Object item) {
              this.updateTip(((Number)pos).intValue(), (VipButtonBean)item);
              return Unit.INSTANCE;
           }

           public final void updateTip(int pos, VipButtonBean item) {
              Intrinsics.checkNotNullParameter(item, "item");
              TextView tipView;
              if (pos != 0) {
                 if (pos != 1) {
                    if (pos != 2) {
                       return;
                    }

                    tipView = (TextView)VipActivity.this.findViewById(R.id.vipLevelInfo);
                    tipView.setText(R.string.text_viptip3);
                 } else {
                    tipView = (TextView)VipActivity.this.findViewById(R.id.vipLevelInfo);
                    tipView.setText(R.string.text_viptip2);
                 }
              } else {
                 tipView = (TextView)VipActivity.this.findViewById(R.id.vipLevelInfo);
                 tipView.setText(R.string.text_viptip1);
              }

           }
        });
    }

    @Override
    public void showVipButtons(ArrayList<VipButtonBean> list) {
        // Replaces the options and redraws the whole grid.
        vipButtonAdapter.setItems(list);
        vipButtonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderError(int code, String message) {
        // Every order error shows the same pay-type message, whatever the code and message.
        ToastKt.showStyledToastRes(this, R.string.error_paytype);
    }

    /**
     * Each check on the pay-type string is independent, so one string can trigger more than one
     * branch. "zfb" runs the payment SDK, a type containing "h5" opens a web page, and "account"
     * shows the server message and refreshes login state.
     */
    @Override
    public void onPayResult(BaseResponse<PayBean> response, String payType) {
        Intrinsics.checkNotNullParameter(response, "data");
        if (TextUtils.equals(payType, "zfb")) {
            // The SDK call runs on a new thread. Its result map is turned into an AlipayResult
            // through a Gson round trip and posted as AlipayHolder, which onAlipayEvent receives
            // on the main thread.
            new Thread(() -> {
                Map payStatus = new PayTask(VipActivity.this).payV2(response.getData() == null ? null : response.getData().getAlipayParam(), true);
                Gson gson = new Gson();
                AlipayResult alipayResult = (AlipayResult) gson.fromJson(gson.toJson(payStatus), AlipayResult.class);
                EventBus.getDefault().post(new AlipayHolder(alipayResult));
            }).start();
        }
        TextUtils.equals(payType, "wxpay");
        // For an h5 type, a type containing "zfb" takes its URL and referer from the alipayh5
        // parameters, and one containing "wxpay" takes them from the wxpayh5 parameters. If both
        // match, the wxpay values win because they are set second. The referer travels to the web
        // activity in the bundle.
        if (Intrinsics.areEqual(payType == null ? null : Boolean.valueOf(StringsKt.contains(payType, "h5", false)), Boolean.TRUE)) {
            Bundle bundle = new Bundle();
            // If neither substring matches, the web activity opens with an empty title and URL.
            String title = "";
            String str = "";
            if (StringsKt.contains(payType, "zfb", false)) {
                Alipaypayh5Param alipayh5Param = response.getData() == null ? null : response.getData().getAlipayh5Param();
                String string = getString(R.string.charge_alipay);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.charge_alipay)");
                String mwebUrl = alipayh5Param == null ? null : alipayh5Param.getMwebUrl();
                bundle.putString("referer", alipayh5Param == null ? null : alipayh5Param.getReferer());
                title = string;
                str = mwebUrl;
            }
            if (StringsKt.contains(payType, "wxpay", false)) {
                Wxpayh5Param wxpayh5Param = response.getData() == null ? null : response.getData().getWxpayh5Param();
                String string2 = getString(R.string.charge_wechat);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.charge_wechat)");
                String mwebUrl2 = wxpayh5Param == null ? null : wxpayh5Param.getMwebUrl();
                bundle.putString("referer", wxpayh5Param == null ? null : wxpayh5Param.getReferer());
                title = string2;
                str = mwebUrl2;
            }
            AppUtils.startWebActivity(this, title, str, bundle, false);
        }
        if (TextUtils.equals(payType, "account")) {
            ToastKt.showLayoutToastText(this, response.getMsg());
            MqApplication.Companion.refreshLoginState();
        }
    }

    @Override
    public void showPayError(int code, String message) {
    }

    @Override
    public void showPayFailure(int code, String message) {
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs each time the screen returns, and EventBus
        // throws when an already-registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserInfoEvent(LoginConfig event) {
        Intrinsics.checkNotNullParameter(event, "event");
        refreshVipInfo();
    }

    /**
     * Receives the AlipayHolder that onPayResult posts from the payment thread, as ChargeActivity
     * does: only status 9000 counts as paid; any other status shows the result memo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAlipayEvent(AlipayHolder event) {
        Integer resultStatus = event.getAlipayResult().getResultStatus();
        // A null status is handled like any status other than 9000.
        if (resultStatus == null || resultStatus.intValue() != 9000) {
            ToastKt.showStyledToastText(this, event.getAlipayResult().getMemo());
        } else {
            ToastKt.showLayoutToastText(this, "支付成功");
            MqApplication.Companion.refreshLoginState();
        }
    }

    /**
     * The pay-type grid is configured on each delivery and then filled: three columns, item
     * animations off, and the same adapter set again.
     */
    @Override
    public void showPayTypes(ArrayList<PayTypeBean> list) {
        RecyclerView recyclerPayType = (RecyclerView) findViewById(
                ResourceIds.recyclerPayType);
        Intrinsics.checkNotNullExpressionValue(recyclerPayType, "recyclerPayType");
        RecyclerViewUtils.disableItemAnimations(recyclerPayType);
        ((RecyclerView) findViewById(
                ResourceIds.recyclerPayType)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) findViewById(
                ResourceIds.recyclerPayType)).setAdapter(payTypeAdapter);
        payTypeAdapter.setItems(list);
        payTypeAdapter.notifyDataSetChanged();
    }
}
