/*
 * Signs a user in for an AccountView, either with phone and password through login or with an
 * access token through loginWithQq. Each entry point shows a loading indicator, sends a JSON body
 * through AccountApi and attaches a success callback and an error callback. Every callback hides
 * the indicator first. A successful response hands the AccountInfo to showAccount, while
 * unsuccessful responses and transport failures go to showAccountMessage with a code and a
 * message. Only the password login stores credentials, and only when the response succeeds and the
 * view still supplies a context; null views are skipped at each step.
 */
package app.presenter;

import android.content.Context;

import com.alronor.battle.R;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.LoginRequest;
import com.alronor.battle.bean.request.QQLoginRequest;

import app.base.BaseViewModel;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.AccountStoreKt;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.AccountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginPresenter extends BaseViewModel<AccountView> {
    /**
     * Service created once per presenter from the shared ApiClient.
     */
    public final AccountApi loginApi = ApiClient.instance.createService(AccountApi.class);

    public final void loginWithQq(String accessToken) {
        // The loading text comes from the view's context; it stays null when the view or its
        // context is missing, and showLoading still runs whenever a view exists.
        AccountView accountView = getView();
        if (accountView != null) {
            AccountView accountView2 = getView();
            String loadingText = null;
            if (accountView2 != null) {
                Context context = accountView2.asContext();
                if (context != null) {
                    loadingText = context.getString(R.string.logining);
                }
            }
            accountView.showLoading(loadingText);
        }
        QQLoginRequest qQLoginRequest = new QQLoginRequest();
        qQLoginRequest.setAccessToken(accessToken);
        // The token is sent together with the fixed login type "verify".
        qQLoginRequest.setLoginType("verify");
        // Fresh callback objects are created for each call, and each one reaches the view through
        // this presenter.
        this.loginApi.loginQq(JsonBodyKt.toRequestBody(qQLoginRequest)).enqueue(ResponseCallbackKt.createCallback(new QqLoginSuccessCallback(), new QqLoginErrorCallback()));
    }

    public final void login(String phone, String pswd) {
        AccountView accountView = getView();
        if (accountView != null) {
            AccountView accountView2 = getView();
            String loadingText = null;
            if (accountView2 != null) {
                Context context = accountView2.asContext();
                if (context != null) {
                    loadingText = context.getString(R.string.logining);
                }
            }
            accountView.showLoading(loadingText);
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(phone);
        loginRequest.setPassword(pswd);
        // phone and pswd travel with the success callback because they are stored only after the
        // server accepts them.
        this.loginApi.login(JsonBodyKt.toRequestBody(loginRequest)).enqueue(ResponseCallbackKt.createCallback(new LoginSuccessCallback(phone, pswd), new LoginErrorCallback()));
    }

    /**
     * Holds the submitted phone and password so that they can be written to the account store once
     * the response succeeds.
     */
    final class LoginSuccessCallback extends Lambda<Unit> implements Function1<BaseResponse<AccountInfo>, Unit> {
        final String password;
        final String phone;

        LoginSuccessCallback(String phone, String password) {
            super(1);
            this.phone = phone;
            this.password = password;
        }

        @Override
        public Unit invoke(BaseResponse<AccountInfo> baseResponse) {
            handle(baseResponse);
            return Unit.INSTANCE;
        }

        public final void handle(BaseResponse<AccountInfo> it) {
            Context context;
            AccountView accountView = LoginPresenter.this.getView();
            if (accountView != null) {
                // The indicator is hidden before the outcome is checked, so it closes on both
                // branches.
                accountView.hideLoading();
            }
            if (it.isSuccess()) {
                AccountView accountView2 = LoginPresenter.this.getView();
                // Without a view context the credentials are not stored; the showAccount call
                // below runs independently of this step.
                if (accountView2 != null && (context = accountView2.asContext()) != null) {
                    AccountStoreKt.saveCredentials(context, this.phone, this.password);
                }
                AccountView accountView3 = LoginPresenter.this.getView();
                if (accountView3 != null) {
                    accountView3.showAccount(it.getData());
                    return;
                }
                return;
            }
            AccountView accountView4 = LoginPresenter.this.getView();
            if (accountView4 != null) {
                // An unsuccessful response reports its own code and message, through the same view
                // method LoginErrorCallback uses for transport failures.
                accountView4.showAccountMessage(it.getCode(), it.getMsg());
            }
        }
    }

    /**
     * Transport-level failure of the password login: it hides the loading indicator and passes the
     * code and message to the view.
     */
    final class LoginErrorCallback extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        LoginErrorCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Integer num, String str) {
            invoke(num.intValue(), str);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, String msg) {
            AccountView accountView = LoginPresenter.this.getView();
            if (accountView != null) {
                accountView.hideLoading();
            }
            AccountView accountView2 = LoginPresenter.this.getView();
            if (accountView2 != null) {
                accountView2.showAccountMessage(i, msg);
            }
        }
    }

    /**
     * Handles the token login the same way as LoginSuccessCallback, except that nothing is stored,
     * since this flow carries no password.
     */
    final class QqLoginSuccessCallback extends Lambda<Unit> implements Function1<BaseResponse<AccountInfo>, Unit> {
        QqLoginSuccessCallback() {
            super(1);
        }

        @Override
        public Unit invoke(BaseResponse<AccountInfo> baseResponse) {
            handle(baseResponse);
            return Unit.INSTANCE;
        }

        public final void handle(BaseResponse<AccountInfo> it) {
            AccountView accountView = LoginPresenter.this.getView();
            if (accountView != null) {
                accountView.hideLoading();
            }
            if (it.isSuccess()) {
                AccountView accountView2 = LoginPresenter.this.getView();
                if (accountView2 != null) {
                    accountView2.showAccount(it.getData());
                    return;
                }
                return;
            }
            AccountView accountView3 = LoginPresenter.this.getView();
            if (accountView3 != null) {
                accountView3.showAccountMessage(it.getCode(), it.getMsg());
            }
        }
    }

    /**
     * Transport-level failure of the token login, handled the same way as LoginErrorCallback.
     */
    final class QqLoginErrorCallback extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        QqLoginErrorCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Integer num, String str) {
            invoke(num.intValue(), str);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, String msg) {
            AccountView accountView = LoginPresenter.this.getView();
            if (accountView != null) {
                accountView.hideLoading();
            }
            AccountView accountView2 = LoginPresenter.this.getView();
            if (accountView2 != null) {
                accountView2.showAccountMessage(i, msg);
            }
        }
    }
}
