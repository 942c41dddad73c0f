/*
 * Shows the user's bonus balances and lets them withdraw, either by picking a preset amount from a
 * three-column grid or by typing one. Balances are read from the application's cached user info
 * and settings, and are redrawn whenever a LoginConfig event arrives. A withdrawal needs a bound
 * payout account whose first entry has a UID; if there is none, the user goes through an unbind
 * prompt, then a real-name dialog, then the presenter's authorization. The authorization outcome
 * comes back as an AuthHolder event and leads to either binding a new account or updating the
 * existing one.
 */
package com.alronor.battle.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.AuthResult;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.OrderBean;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.WithDrawBean;

import app.ResourceIds;
import app.adapter.WithDrawButtonAdapter;
import app.base.BaseActivity;
import app.decoration.SpacingDecoration;
import app.dialog3.AlipayUnbindDialog;
import app.dialog3.RealNameDialog;
import app.dialog3.WithdrawDialog;
import app.presenter.AccountPresenter;
import app.result.AuthHolder;
import app.result.LoginConfig;
import app.util.AppUtils;
import app.util.RecyclerViewUtils;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.OrderView;

import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖金
 *
 */
public final class BonusActivity extends BaseActivity<ViewDataBinding> implements OrderView {

    /**
     * Grid adapter for the preset amounts; its selection callback and the edit field's focus
     * listener keep a grid pick and a typed amount from both being active.
     */
    private final WithDrawButtonAdapter adapter = new WithDrawButtonAdapter();
    /**
     * Last non-empty account list from the presenter, or null until one arrives; only element 0 is
     * ever consulted.
     */
    private ArrayList<BindAccountBean> bindAccounts;
    private WithdrawDialog dialog;


    public AccountPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus;
    }

    @Override
    public void initData() {
        // The presenter must be created and attached before loadBindAccounts, because getPresenter
        // returns the field that is still null until setPresenter runs.
        setTitleById(R.string.me_bonus);
        initBackNavigation();
        setPresenter(new AccountPresenter());
        getPresenter().attachView(this);
        getPresenter().loadBindAccounts();
        refreshBalances();
        // 提现按钮
        List<WithDrawBean> datas = new ArrayList<>();
        WithDrawBean item = new WithDrawBean();
        item.setPrice(10);
        datas.add(item);
        item = new WithDrawBean();
        item.setPrice(20);
        datas.add(item);
        item = new WithDrawBean();
        item.setPrice(30);
        datas.add(item);
        item = new WithDrawBean();
        item.setPrice(50);
        datas.add(item);
        item = new WithDrawBean();
        item.setPrice(80);
        datas.add(item);
        item = new WithDrawBean();
        item.setPrice(100);
        datas.add(item);
        adapter.setItems(datas);
        RecyclerView withDrawRecycler = (RecyclerView) findViewById(ResourceIds.withDrawRecycler);
        withDrawRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        withDrawRecycler.addItemDecoration(new SpacingDecoration(AppUtils.dpToPx(this, 12f)));
        RecyclerViewUtils.disableItemAnimations(withDrawRecycler);
        withDrawRecycler.setAdapter(adapter);
    }

    /**
     * Redraws the balances from cached data; it does nothing for the user section when no user
     * info is cached.
     */
    public void refreshBalances() {
        UserInfo data = MqApplication.Companion.getUserInfo();
        if (data != null) {
            ((TextView) findViewById(R.id.amount)).setText(String.format(getString(R.string.mony_unit), data.getAmount()));
            ((TextView) findViewById(R.id.withdrawingAmount)).setText(String.format(getString(R.string.mony_unit), data.getWithdrawingAmount()));
            ((TextView) findViewById(R.id.withdrawedAmount)).setText(String.format(getString(R.string.mony_unit), data.getWithdrawedAmount()));
            // Only the view is made visible here; nothing hides it again if the VIP level later
            // drops to zero.
            if (data.getVipLevel() != null && data.getVipLevel() > 0) {
                ViewExtKt.setViewVisible((AppCompatEditText) findViewById(ResourceIds.withDrawEdit));
            }
        }
        ApplicationSetting setting = MqApplication.Companion.getAppSetting();
        // The tip text is a fixed resource, so the fee value only decides whether the tip is
        // written, not what it says.
        if (setting != null && setting.getMemberWithdrawFee() != null) {
            ((TextView) findViewById(R.id.memberWithdrawFee)).setText(Html.fromHtml(getString(R.string.take_out_tip)));
        }
    }

    @Override
    public void initView() {
        AppCompatEditText withDrawEdit = (AppCompatEditText) findViewById(ResourceIds.withDrawEdit);
        // Focusing the edit field drops any grid selection, so a typed amount replaces a chosen
        // preset.
        withDrawEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                adapter.clearSelection();
            }
        });
        ((TextView) findViewById(R.id.bonusBtn)).setOnClickListener(v -> {
            AppUtils.startActivity(this, BonusDetailActivity.class, null, false);
        });
        ((AppCompatButton) findViewById(R.id.takeOut)).setOnClickListener(v -> {
            // The account counts as unbound if the list is null or empty, or if its first entry
            // has an empty UID; in that case the user is led into authorization instead of a
            // withdrawal.
            if (bindAccounts == null || bindAccounts.size() == 0 || TextUtils.isEmpty(bindAccounts.get(0).getAlipayUid())) {
                new AlipayUnbindDialog(this, false, () -> {
                    new RealNameDialog(this, null, it -> {
                        getPresenter().startAlipayAuth(it);
                        return Unit.INSTANCE;
                    }).show();
                    return Unit.INSTANCE;
                }).show();
                return;
            }
            // The amount is read from the edit field, which a grid pick also fills, so the
            // withdrawal uses whatever text the field holds.
            computeFee(String.valueOf(withDrawEdit.getText()),
                    (money, fee) -> {
                        // Example: with a fee of 5 and money 20, computeFee gives fee 1.0, so real
                        // is 19.0 unless the VIP branch below resets it to 20.
                        float real = money - fee;
                        String tip;
                        tip = String.format(getString(R.string.tip_with_draw), money, fee);
                        UserInfo info = MqApplication.Companion.getUserInfo();
                        if (info != null && info.getVipLevel() != null && info.getVipLevel() > 0) {
                            // VIP members pay no fee
                            real = money;
                            tip = String.format(getString(R.string.tip_with_draw_vip), money);
                        }
                        // The lambda below can only capture an effectively final variable, so real
                        // is copied into realAmount first.
                        float realAmount = real;
                        dialog = new WithdrawDialog(this, tip, () -> {
                            // The presenter receives both the requested whole amount and the
                            // amount after the fee.
                            getPresenter().withdraw(money, realAmount);
                            return Unit.INSTANCE;
                        });
                        if (dialog != null) {
                            dialog.show();
                        }
                        return Unit.INSTANCE;
                    });
        });
        ((TextView) findViewById(R.id.withdrawingTip)).setOnClickListener(v -> {
            ApplicationSetting setting = MqApplication.Companion.getAppSetting();
            AppUtils.startWebActivity(
                    this,
                    getString(R.string.withdrawing_tip),
                    setting == null ? null : setting.getProtocolUserwithdraw(), null, false);
        });
        // Picking a preset runs it through the same validation as a typed amount and writes it
        // into the edit field.
        adapter.setSelectionCallback(() -> {
            computeFee(String.valueOf(adapter.getItems().get(adapter.getSelectedPosition()).getPrice()),
                    (amount, fee) -> {
                        // Focus is cleared first so that a later tap on the field registers as a
                        // new focus gain, which clears the selection again.
                        withDrawEdit.clearFocus();
                        withDrawEdit.setText(String.valueOf(amount));
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }

    /**
     * 校验金额
     */
    private void computeFee(String amountStr, Function2<? super Integer, ? super Float, Unit> callback) {
        try {
            int amount = Integer.parseInt(amountStr);
            if (amount > 1) {
                ApplicationSetting setting = MqApplication.Companion.getAppSetting();
                if (setting != null && setting.getMemberWithdrawFee() != null) {
                    float fee = setting.getMemberWithdrawFee() * amount / 100f;
                    callback.invoke(amount, fee);
                }
            } else {
                ToastKt.showStyledToastRes(this, R.string.error_amount);
            }
        } catch (NumberFormatException ex) {
            ToastKt.showStyledToastRes(this, R.string.error_numberformat);
        }
    }

    @Override
    public void showBindList(ArrayList<BindAccountBean> bindAccounts) {
        // A null or empty result keeps the previously stored list, so an account that was once
        // known is never cleared here.
        if (bindAccounts != null && !bindAccounts.isEmpty()) {
            this.bindAccounts = bindAccounts;
        }
        // The toolbar entry is relabelled to a change-account title once any account is known.
        if (this.bindAccounts != null && !this.bindAccounts.isEmpty()) {
            ((Toolbar) findViewById(ResourceIds.toolBar)).getMenu()
                    .findItem(R.id.bindAccount)
                    .setTitle(R.string.change_takeout_account);
        }
    }

    @Override
    public void onOrderSuccess(BaseResponse<Object> data) {
        // Reloads the bound accounts so that a bind or update shows up in the stored list and the
        // menu title.
        getPresenter().loadBindAccounts();
        ToastKt.showLayoutToastText(this, data == null ? null : data.getMsg());
    }

    @Override
    public void showOrderMessage(int code, String msg) {
        ToastKt.showStyledToastText(this, msg);
    }

    @Override
    public void showOrderWarning(int code, String msg) {
    }
    @Override
    public void showOrderFailure(int code, String msg) {
        ToastKt.showStyledToastText(this, msg);
        Logger.d("用户提现出错{code=" + code + ",msg=" + msg + "}");
    }

    @Override
    public void onOrderResult(BaseResponse<OrderBean> data) {
        // data is dereferenced without a null check, unlike in onOrderSuccess.
        ToastKt.showLayoutToastText(this, data.getMsg());
        MqApplication.Companion.refreshLoginState();
    }

    /**
     * 支付宝授权回调
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayAuthEvent(AuthHolder event) {
        AuthResult result = event.getAuthResult();
        Logger.d(String.valueOf(result == null ? null : result.getResultStatus()));
        // Both the status and the result code must match before the result string is parsed.
        if (TextUtils.equals(result == null ? null : result.getResultStatus(), "9000") && TextUtils.equals(result == null ? null : result.getResultCode(), "200")) {// 授权成功
            String userId = "";
            String authCode = "";
            if (result != null && result.getResult() != null) {
                // The result is an &-separated list of key=value pairs; e.g.
                // "user_id=u1&auth_code=c2" gives userId u1 and authCode c2, and a pair with
                // nothing after = leaves the empty default.
                for (String info : result.getResult().split("&")) {
                    if (StringsKt.startsWith(info, "user_id", false)) {
                        String[] tempInfos = info.split("=");
                        if (tempInfos.length > 1) {
                            userId = tempInfos[1];
                        }
                    }
                    if (StringsKt.startsWith(info, "auth_code", false)) {
                        String[] tempInfos = info.split("=");
                        if (tempInfos.length > 1) {
                            authCode = tempInfos[1];
                        }
                    }
                }
            }
            // When an account is already stored, its first entry's id is updated; a null or empty
            // list leads to a fresh bind.
            if (bindAccounts != null) {
                if (!bindAccounts.isEmpty()) {
                    getPresenter().updateAlipayAccount(event.getAuthToken(), String.valueOf(bindAccounts.get(0).getId()), userId, authCode);
                } else {
                    getPresenter().bindAlipayAccount(event.getAuthToken(), userId, authCode);
                }
            } else {// bindAccounts 为null
                getPresenter().bindAlipayAccount(event.getAuthToken(), userId, authCode);
            }
        } else {
            int tipId;
            if (TextUtils.equals(result == null ? null : result.getResultStatus(), "6001")) {// 用户取消
                tipId = R.string.alipay_usercancel;
            } else if (TextUtils.equals(result == null ? null : result.getResultStatus(), "6002")) {// 网络错误
                tipId = R.string.alipay_net_error;
            } else {
                // Any other status shows the result's memo text and returns, skipping the resource
                // toast.
                ToastKt.showStyledToastText(this, result == null ? null : result.getMemo());
                return;
            }
            ToastKt.showStyledToastRes(this, tipId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; it assumes initData has set the presenter, since otherwise
        // getPresenter returns null.
        getPresenter().detachView();
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_takeout_account;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Copied into a local variable so the lambdas below capture a fixed list reference.
        ArrayList<BindAccountBean> accounts = bindAccounts;
        if (accounts != null) {
            // A non-null but empty list opens no dialog; only null goes straight to the real-name
            // dialog.
            if (!accounts.isEmpty()) {
                new AlipayUnbindDialog(this, true, () -> {
                    // When changing accounts, the real-name dialog is prefilled with the first
                    // account's real name.
                    new RealNameDialog(this, accounts.get(0).getRealName(), it -> {
                        getPresenter().startAlipayAuth(it);
                        return Unit.INSTANCE;
                    }).show();
                    return Unit.INSTANCE;
                }).show();
            }
        } else {
            new RealNameDialog(this, null, it -> {
                getPresenter().startAlipayAuth(it);
                return Unit.INSTANCE;
            }).show();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MqApplication.Companion.refreshLoginState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber is registered twice, so the check lets onStart run
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(LoginConfig event) {
        // Any LoginConfig event redraws the balances from the cached user info.
        refreshBalances();
    }


    /**
     * 提现类
     */
    private AccountPresenter presenter;

}
