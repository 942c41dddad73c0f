/*
 * Screen that shows one shop item and lets the user buy it. initData reads a ShopBean from the
 * intent, renders it through showPurchasedItem and asks ShopPresenter to load the shop by that id.
 * Presenter results come back through the ShopPurchaseView methods. The buy button opens a reward
 * dialog that is given NoOpAction and a BuyConfirmAction, which calls presenter.purchase. shopBean
 * is shared state: each showPurchasedItem call replaces it, and the dialog arguments and the
 * purchase both read it at tap time.
 */
package com.alronor.battle.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.UserInfo;

import app.ResourceIds;
import app.base.BaseActivity;
import app.dialog.DialogKt;
import app.presenter.ShopPresenter;
import app.result.LoginConfig;
import app.result.ResultCodes;
import app.util.AppUtils;
import app.util.ImageLoaderKt;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.ShopPurchaseView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ShopDetailActivity extends BaseActivity<ViewDataBinding> implements ShopPurchaseView {
    /**
     * Attached in initData and detached in onDestroy.
     */
    public final ShopPresenter presenter = new ShopPresenter();
    public ShopBean shopBean;
    /**
     * True when the intent's bean had finish set, and in that case a successful purchase posts
     * ResultCodes and closes the screen. It is null when no bean arrived.
     */
    public Boolean finished = false;

    public final ShopBean getShopBean() { return shopBean; }
    public final ShopPresenter getPresenter() { return presenter; }

    @Override
    public int getLayoutId() { return R.layout.activity_shop_detail; }

    @Override
    public void initData() {
        setTitleById(R.string.title_commodity);
        initBackNavigation();

        // Attached before the loadShop request below, whose outcome arrives through this
        // activity's ShopPurchaseView methods.
        presenter.attachView(this);

        String extraKey = AppUtils.getDataExtraKey();
        shopBean = getIntent().getParcelableExtra(extraKey);
        // finished is set only here, from the intent bean. Later showPurchasedItem calls that
        // replace shopBean leave it unchanged.
        finished = shopBean == null ? null : shopBean.getFinish();
        com.orhanobut.logger.Logger.i(String.valueOf(shopBean));

        // Renders the intent's bean immediately, even when it is null: the texts become blank and
        // the remaining count shows 0.
        showPurchasedItem(shopBean);

        presenter.loadShop(shopBean != null ? shopBean.getId() : null);
    }

    @Override
    public void initView() {
        Button btnConfirm = findViewById(
                R.id.btnExchange);
        // The arguments are evaluated on each tap, so they follow the latest showPurchasedItem
        // result. A null bean passes nulls for amount, kind and name.
        btnConfirm.setOnClickListener(v -> {
            ShopDetailActivity activity = this;
            DialogKt.showRewardDialog(
                    activity,
                    shopBean == null ? null : shopBean.getTicketAmount(),
                    shopBean == null ? null : shopBean.getTicketKind(),
                    shopBean == null ? null : shopBean.getTicketName(),
                    NoOpAction.INSTANCE,
                    new BuyConfirmAction(this)
            );
        });
    }

    @Override
    public void showPurchasedItem(ShopBean item) {
        // Replaces the shared bean that the button listener and BuyConfirmAction read later.
        shopBean = item;

        TextView tvTitle = findViewById(ResourceIds.ticketName);
        tvTitle.setText(item == null ? null : item.getTicketName());

        TextView tvDesc = findViewById(ResourceIds.ticketDesc);
        tvDesc.setText(item == null ? null : item.getTicketDesc());

        TextView tvValue = findViewById(ResourceIds.ticketAmount);
        tvValue.setText(item == null ? null : item.getTicketAmount());

        TextView tvRemaining = findViewById(R.id.ticketTotalNum);
        // The remaining count is total minus drawn, so 50 total and 12 drawn shows 38. A null item
        // shows 0.
        int total = item == null ? 0 : item.getTicketTotalNum();
        int used = item == null ? 0 : item.getTicketDrawNum();
        tvRemaining.setText(String.valueOf(total - used));

        ImageView ticketImage = findViewById(ResourceIds.ticketImage);
        ImageLoaderKt.loadEmptyCardImage(ticketImage, item == null ? null : item.getTicketImage());

        String kind = item == null ? null : item.getTicketKind();
        // Only kind "coin" shows the coin icon and hides the bonus icon. Any other kind, including
        // null, does the reverse.
        if (TextUtils.equals(kind, "coin")) {
            ImageView ivCoinIcon = findViewById(ResourceIds.ivCoinIcon);
            ViewExtKt.setViewVisible(ivCoinIcon);
            ImageView ivBonusIcon = findViewById(ResourceIds.ivBonusIcon);
            ViewExtKt.setViewGone(ivBonusIcon);
        } else {
            ImageView ivCoinIcon = findViewById(ResourceIds.ivCoinIcon);
            ViewExtKt.setViewGone(ivCoinIcon);
            ImageView ivBonusIcon = findViewById(ResourceIds.ivBonusIcon);
            ViewExtKt.setViewVisible(ivBonusIcon);
        }
    }

    @Override
    public void showPurchase(PurchaseBean data) {
        // After a successful purchase the item is requested again by id. The shared UserInfo's
        // amount and coin balance are then overwritten from the response, and null data sets both
        // to null.
        presenter.loadShop(shopBean == null ? null : shopBean.getId());
        ToastKt.showLayoutToastRes(this, R.string.str_buy_succ);

        MqApplication.Companion companion = MqApplication.Companion;
        UserInfo userInfo = companion.getUserInfo();
        if (userInfo != null) {
            userInfo.setAmount(data == null ? null : data.getAmount());
        }
        UserInfo userInfo2 = companion.getUserInfo();
        if (userInfo2 != null) {
            userInfo2.setCoinAmt(data != null ? data.getCoinAmt() : null);
        }

        // Posting LoginConfig lets subscribers such as VipActivity.onUserInfoEvent redraw from the
        // updated UserInfo.
        LoginConfig configUpdateEvent = new LoginConfig();
        EventBus.getDefault().post(configUpdateEvent);
        companion.refreshLoginState();

        // Only an explicit true closes the screen. Null or false keeps it open.
        if (Intrinsics.areEqual(finished, true)) {
            ResultCodes resultCode = new ResultCodes();
            EventBus.getDefault().post(resultCode);
            finish();
        }
    }

    @Override
    public void showPurchaseFailure(int code, String message) {
        // Code -15 opens ChargeActivity and then shows the message. Every other code only shows
        // the message.
        if (code == -15) {
            AppUtils.startActivity(this, ChargeActivity.class, null, false);
        }
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void showPurchaseError(int code, String message) {
        ToastKt.showToastText(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
