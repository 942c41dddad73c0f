/*
 * Drives password recovery: it sends a verification SMS for a phone number, then submits that
 * number, the code and a new password to reset the account. Each request is turned into a JSON
 * body, queued on an AccountApi service, and answered by inner callback classes: a success handler
 * gets the parsed BaseResponse, and a failure handler gets a code and message. Handlers reach the
 * screen only through getView(), read again before each use, so nothing happens if the view is
 * null when a callback arrives. After a successful reset, stored credentials are replaced only
 * when the phone matches the saved username.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.base.BaseViewModel;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.AccountStoreKt;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.util.ToastKt;
import app.view.ActionView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.ResetPswdRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.RequestBody;

public final class PasswordRecoveryPresenter extends BaseViewModel<ActionView> {
    /**
     * Created once per presenter from the shared ApiClient instance, and used by both requests.
     */
    public final AccountApi api = ApiClient.instance.createService(AccountApi.class);

    public final void sendResetCode(final String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        GetCodeRequest request = new GetCodeRequest();
        // The action value marks this SMS request as belonging to the password recovery flow.
        request.setAction("password_find");
        request.setMobile(phone);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // enqueue is asynchronous, so this method returns before either handler runs.
        this.api.sendSms(body).enqueue(ResponseCallbackKt.createCallback(new SendCodeSuccess(), new SendCodeFailure()));
    }

    public final void resetPassword(final String phone, final String pswd, String code) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pswd, "pswd");
        Intrinsics.checkNotNullParameter(code, "code");
        ResetPswdRequest request = new ResetPswdRequest();
        request.setUsername(phone);
        request.setSms_code(code);
        request.setPassword(pswd);
        // The same password fills both password and re_password, so the confirmation always
        // matches; any check that the user typed it twice must happen before this call.
        request.setRe_password(pswd);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // phone and pswd are captured in the success handler, so it can save them later without
        // the presenter holding any state.
        this.api.resetPassword(body).enqueue(ResponseCallbackKt.createCallback(new ResetSuccess(phone, pswd), new ResetFailure()));
    }

    final class ResetSuccess extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
        private final String phone;
        private final String pswd;

        ResetSuccess(String phone, String pswd) {
            super(1);
            this.phone = phone;
            this.pswd = pswd;
        }

        @Override
        public Unit invoke(BaseResponse<Object> p1) {
            // invoke only adapts the Kotlin Function1 interface to handle and returns Unit.
            handle(p1);
            return Unit.INSTANCE;
        }

        public final void handle(BaseResponse<Object> response) {
            if (response.isSuccess()) {
                // Stays null when there is no view or context; TextUtils.equals(null, phone) is
                // then false because phone is non-null, so no credentials are saved.
                String savedPhone = null;
                ActionView view = PasswordRecoveryPresenter.this.getView();
                if (view != null) {
                    Context context = view.asContext();
                    if (context != null) {
                        savedPhone = AccountStoreKt.getUsername(context);
                    }
                }
                // Only update stored credentials when the reset account is the one saved locally
                if (TextUtils.equals(savedPhone, phone)) {
                    ActionView storeView = PasswordRecoveryPresenter.this.getView();
                    if (storeView != null) {
                        Context context = storeView.asContext();
                        if (context != null) {
                            AccountStoreKt.saveCredentials(context, phone, pswd);
                        }
                    }
                }
                // The view is fetched again for each step rather than reused, so each step copes
                // with the view having detached on its own.
                ActionView resultView = PasswordRecoveryPresenter.this.getView();
                if (resultView != null) {
                    resultView.onActionStart();
                }
                ActionView toastView = PasswordRecoveryPresenter.this.getView();
                if (toastView != null) {
                    Context context2 = toastView.asContext();
                    if (context2 != null) {
                        ToastKt.showLayoutToastText(context2, response.getMsg());
                    }
                }
                return;
            }
            // A response that was parsed but reports failure goes to showActionError with the
            // server's code and message, the same method ResetFailure uses.
            ActionView view = PasswordRecoveryPresenter.this.getView();
            if (view != null) {
                view.showActionError(response.getCode(), response.getMsg());
            }
        }
    }

    /**
     * Handles a reset call that ended without a usable response, passing the code and message to
     * the view.
     */
    final class ResetFailure extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        ResetFailure() {
            super(2);
        }

        @Override
        public Unit invoke(Integer p1, String p2) {
            handle(p1, p2);
            return Unit.INSTANCE;
        }

        public final void handle(int code, String msg) {
            // Throws if msg is null, enforcing the non-null contract for the message.
            Intrinsics.checkNotNullParameter(msg, "msg");
            ActionView view = PasswordRecoveryPresenter.this.getView();
            if (view != null) {
                view.showActionError(code, msg);
            }
        }
    }

    final class SendCodeSuccess extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
        SendCodeSuccess() {
            super(1);
        }

        @Override
        public Unit invoke(BaseResponse<Object> p1) {
            handle(p1);
            return Unit.INSTANCE;
        }

        /**
         * A successful send shows the server message as a toast first and then calls onActionEnd.
         */
        public final void handle(BaseResponse<Object> response) {
            if (response.isSuccess()) {
                ActionView view = PasswordRecoveryPresenter.this.getView();
                if (view != null) {
                    Context context = view.asContext();
                    if (context != null) {
                        ToastKt.showToastText(context, response.getMsg());
                    }
                }
                ActionView view2 = PasswordRecoveryPresenter.this.getView();
                if (view2 != null) {
                    view2.onActionEnd();
                    return;
                }
                return;
            }
            // Send-code errors go to showActionFailure, while reset errors go to showActionError,
            // so the view can tell the two flows apart.
            ActionView view3 = PasswordRecoveryPresenter.this.getView();
            if (view3 != null) {
                view3.showActionFailure(response.getCode(), response.getMsg());
            }
        }
    }

    final class SendCodeFailure extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        SendCodeFailure() {
            super(2);
        }

        @Override
        public Unit invoke(Integer p1, String p2) {
            handle(p1, p2);
            return Unit.INSTANCE;
        }

        /**
         * Transport-level send failures are routed the same way as failed responses in
         * SendCodeSuccess.
         */
        public final void handle(int code, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ActionView view = PasswordRecoveryPresenter.this.getView();
            if (view != null) {
                view.showActionFailure(code, msg);
            }
        }
    }
}
