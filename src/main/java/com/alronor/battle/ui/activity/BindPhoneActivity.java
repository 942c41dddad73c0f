/*
 * Runs a phone-binding step with data from a QuickLoginBean. The phone value is read through
 * getPassword and the code value through getName, and both are submitted through
 * AccountBindPresenter. The presenter answers through the AccountInfoView callbacks.
 * onAccountUpdate starts a countdown that locks the code button, and showAccountFailure may ask
 * for confirmation before sending. showAccountInfo stores the returned account, uploads the QQ
 * avatar and nickname, and closes the screen.
 */
package com.alronor.battle.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.QQLoginResult;
import com.alronor.battle.bean.QQUserInfo;
import com.alronor.battle.bean.QuickLoginBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.account.AccountBindPresenter;
import app.base.BaseActivity;
import app.binding.BindPhoneBaseBinding;
import app.view.AccountInfoView;
import app.result.LoginEvent;
import app.util.AccountStoreKt;
import app.util.AppUtils;
import app.util.CountDown;
import app.util.DrawableTintKt;
import app.util.StringExtKt;
import app.util.ToastKt;
import app.dialog3.BindPhoneDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class BindPhoneActivity extends BaseActivity<BindPhoneBaseBinding> implements AccountInfoView {

    /**
     * Sends codes and submits the form. It is bound to the binding and this view in initData and
     * detached in onDestroy.
     */
    public final AccountBindPresenter viewAccount = new AccountBindPresenter();
    /**
     * HelperFactory builds the CountDown on the first getHelper call, so the listeners set in
     * initView and the timer started later share one instance.
     */
    public final Lazy helperLazy = LazyKt.lazy(HelperFactory.INSTANCE);
    /**
     * Null when the intent has no extra. Every read below checks it and falls back to a null
     * token, URL or nickname.
     */
    public QuickLoginBean quickLoginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        ((BindPhoneBaseBinding) getViewDataBinding()).verificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final BindPhoneActivity bindPhoneActivity = BindPhoneActivity.this;
                bindPhoneActivity.validatePhone(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String str) {
                        sendCode(str);
                        return Unit.INSTANCE;
                    }

                    public final void sendCode(String str) {
                        bindPhoneActivity.viewAccount.sendBindCode(str);
                    }
                });
            }
        });
        // When the countdown ends, the code button is re-enabled, tinted back to the status red
        // and given its original label, which undoes what onAccountUpdate did.
        getHelper().setFinishListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                resetSendCodeButton();
                return Unit.INSTANCE;
            }

            private final void resetSendCodeButton() {
                ((TextView) BindPhoneActivity.this.findViewById(R.id.verificationCodeBtn)).setEnabled(true);
                Drawable background = ((QMUIRoundLinearLayout) BindPhoneActivity.this.findViewById(R.id.verificationCodeBtnLayout)).getBackground();
                DrawableTintKt.tintDrawable(background, ContextCompat.getColor(BindPhoneActivity.this, R.color.colorStatusRed));
                ((TextView) BindPhoneActivity.this.findViewById(R.id.verificationCodeBtn)).setText(R.string.register_hint_get_verification_code);
            }
        });
        // Each tick writes the remaining count into the verification_tip format as its one
        // argument; a tick of 42, for example, shows that text filled with 42.
        getHelper().setTickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                showCountdown(num.intValue());
                return Unit.INSTANCE;
            }

            private final void showCountdown(int i) {
                TextView textView = (TextView) BindPhoneActivity.this.findViewById(R.id.verificationCodeBtn);
                String string = BindPhoneActivity.this.getString(R.string.verification_tip);
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                textView.setText(format);
            }
        });
        ((BindPhoneBaseBinding) getViewDataBinding()).bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (checkInputs()) {
                    String accessToken = null;
                    if (quickLoginBean != null) {
                        QQLoginResult qqLoginResult = quickLoginBean.getQqLoginResult();
                        if (qqLoginResult != null) {
                            accessToken = qqLoginResult.getAccess_token();
                        }
                    }
                    viewAccount.loginWithQQ(accessToken, getViewDataBinding().getPassword(), getViewDataBinding().getName());
                }
            }
        });
    }

    /**
     * Checks the phone value first and then the code value, so only the first missing one is
     * reported. For example, with the phone filled and the code empty it toasts error_empty_code
     * and returns false. The starting value is replaced before every use.
     */
    public final boolean checkInputs() {
        int str = R.string.error_empty_phone;
        if (TextUtils.isEmpty(getViewDataBinding().getPassword())) {
            str = R.string.error_empty_phone;
        } else if (TextUtils.isEmpty(getViewDataBinding().getName())) {
            str = R.string.error_empty_code;
        } else {
            return true;
        }
        ToastKt.showToastRes(this, str);
        return false;
    }

    public final CountDown getHelper() {
        return (CountDown) this.helperLazy.getValue();
    }

    /**
     * An empty phone gives error_empty_phone, and a non-empty value that fails isPhoneNumber gives
     * error_format_phone. Only a valid number reaches the callback, and then no toast is shown.
     */
    public final void validatePhone(Function1<? super String, Unit> function1) {
        String password = ((BindPhoneBaseBinding) getViewDataBinding()).getPassword();
        int totpId = R.string.error_format_phone;
        if (TextUtils.isEmpty(password)) {
            totpId = R.string.error_empty_phone;
        } else if (StringExtKt.isPhoneNumber(password)) {
            function1.invoke(password);
            return;
        }
        ToastKt.showToastRes(this, totpId);
    }

    @Override
    public void initData() {
        initBackNavigation();
        viewAccount.attach(getViewDataBinding());
        viewAccount.setView(this);
        Parcelable parcelableExtra = getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
        quickLoginBean = (QuickLoginBean) parcelableExtra;
        // For the qq type, the binding's phone field shows the label QQ; other or missing types
        // leave it as it is.
        if (Objects.equals(quickLoginBean == null ? null : quickLoginBean.getType(), "qq")) {
            getViewDataBinding().setPhone("QQ");
        }
    }

    /**
     * Locks and greys the code button, moves focus to the name input, then resets and starts the
     * countdown, whose listeners from initView update the button and finally unlock it.
     */
    @Override
    public void onAccountUpdate(BaseResponse<Object> baseResponse) {
        ((BindPhoneBaseBinding) getViewDataBinding()).verificationCodeButton.setEnabled(false);
        Drawable background = ((BindPhoneBaseBinding) getViewDataBinding()).verificationCodeLayout.getBackground();
        DrawableTintKt.tintDrawable(background, ContextCompat.getColor(this, R.color.btn_disenabled));
        ((BindPhoneBaseBinding) getViewDataBinding()).nameInput.requestFocus();
        getHelper().reset();
        getHelper().start();
    }

    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        // A null account leaves the screen open with no message.
        if (accountInfo != null) {
            ToastKt.showLayoutToastRes(this, R.string.str_login_succ);
            String figureUrl = null;
            if (quickLoginBean != null) {
                QQUserInfo qqUserInfo = quickLoginBean.getQqUserInfo();
                if (qqUserInfo != null) {
                    figureUrl = qqUserInfo.getFigureurl_qq_2();
                }
            }
            // The avatar loads through the application context, so the request is not tied to this
            // activity and can complete after the finish call below. The upload runs only when a
            // bitmap is ready.
            Glide.with(getApplicationContext()).asBitmap().load(figureUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable drawable) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    String nickname = null;
                    if (quickLoginBean != null) {
                        QQUserInfo qqUserInfo = quickLoginBean.getQqUserInfo();
                        if (qqUserInfo != null) {
                            nickname = qqUserInfo.getNickname();
                        }
                    }
                    viewAccount.uploadUserInfo(resource, nickname);

                }
            });
            // The returned token and user fields are copied into the app-wide account, saved, and
            // announced with a LoginEvent before the screen closes.
            MqApplication.Companion companion = MqApplication.Companion;
            companion.getAccountInfo().setToken(accountInfo.getToken());
            companion.getAccountInfo().setUsername(accountInfo.getUsername());
            companion.getAccountInfo().setSub_username(accountInfo.getSub_username());
            companion.getAccountInfo().setUserid(accountInfo.getUserid());
            AccountStoreKt.saveAccount(this, accountInfo);
            EventBus.getDefault().post(new LoginEvent());
            finish();
        }
    }

    @Override
    public void showAccountError(int code, String message) {
        ToastKt.showToastText(this, message);
    }

    @Override
    public void showAccountFailure(int code, String message) {
        // -55 asks the user to confirm before the code is sent
        if (code == -55) {
            BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(this, message);
            bindPhoneDialog.show();
            // Confirming sends again with the current phone value through sendBindConfirmCode.
            bindPhoneDialog.setListener(new BindPhoneDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    viewAccount.sendBindConfirmCode(getViewDataBinding().getPassword());
                }
            });
        } else {
            ToastKt.showToastText(this, message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown whose listeners touch this activity's views, then detaches the
        // presenter set up in initData.
        getHelper().cancel();
        viewAccount.detach();
    }
}
