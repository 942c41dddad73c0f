/*
 * Runs the phone registration flow: sendCode asks the auth repository to send a verification code,
 * and register submits the phone, code, password and invite code. Results come back asynchronously
 * to private inner handler classes, which capture the presenter, read getView() again at each use
 * and do nothing when it is null. Code-sending problems go to showUserAccountFailure and
 * registration problems to showUserAccountError, whether the server rejected the request or the
 * failure callback fired.
 */
package app.presenter;

import android.content.Context;
import app.base.BaseViewModel;
import app.base.ViewContext;
import app.game.api.AccountApi;
import app.util.ToastKt;
import app.view.UserAccountView;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterPresenter extends BaseViewModel<UserAccountView> {
    /**
     * Created on the first getAuthRepository() call and reused for the life of the presenter.
     */
    public final Lazy authRepository = LazyKt.lazy(AuthRepositoryProvider.INSTANCE);

    public final AccountApi getAuthRepository() {
        return (AccountApi) this.authRepository.getValue();
    }

    public final void sendCode(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // New handler instances are made per call; they hold no fields, so nothing carries over
        // between requests.
        this.getAuthRepository().sendRegisterCode(phone, new SendCodeSuccessHandler(), new SendCodeFailHandler());
    }

    /**
     * All four arguments must be non-null; a missing invite must still be passed as a String,
     * since null throws here.
     */
    public final void register(String phone, String code, String pswd, String invite) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(pswd, "pswd");
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.getAuthRepository().register(phone, code, pswd, invite, new RegisterSuccessHandler(), new RegisterFailHandler());
    }

    private final class SendCodeSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
        public SendCodeSuccessHandler() {
            super(1);
        }

        @Override
        public Unit invoke(BaseResponse<Object> p1) {
            this.handleSendCode(p1);
            return Unit.INSTANCE;
        }

        /**
         * On success, shows the server message as a toast and then calls onUserAccountStart;
         * otherwise passes the server's code and message to showUserAccountFailure.
         */
        public final void handleSendCode(BaseResponse<Object> body) {
            Intrinsics.checkNotNullParameter(body, "body");
            Context context;
            if (body.isSuccess()) {
                // The view is read as its ViewContext supertype only to get an Android Context for
                // the toast; if the view or its context is null, the toast is skipped but
                // onUserAccountStart still runs.
                ViewContext viewContext = RegisterPresenter.this.getView();
                if (viewContext != null) {
                    context = viewContext.asContext();
                    if (context != null) {
                        ToastKt.showToastText(context, body.getMsg());
                    }
                }
                UserAccountView view = RegisterPresenter.this.getView();
                if (view != null) {
                    view.onUserAccountStart();
                }
            } else {
                UserAccountView view = RegisterPresenter.this.getView();
                if (view != null) {
                    view.showUserAccountFailure(body.getCode(), body.getMsg());
                }
            }
        }
    }

    private final class RegisterSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<AccountInfo>, Unit> {
        public RegisterSuccessHandler() {
            super(1);
        }

        @Override
        public Unit invoke(BaseResponse<AccountInfo> p1) {
            this.handleRegister(p1);
            return Unit.INSTANCE;
        }

        /**
         * A successful reply is handed whole to onUserAccountResult; a rejected one goes to
         * showUserAccountError with the server's code and message.
         */
        public final void handleRegister(BaseResponse<AccountInfo> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
                UserAccountView view = RegisterPresenter.this.getView();
                if (view != null) {
                    view.onUserAccountResult(it);
                }
            } else {
                UserAccountView view = RegisterPresenter.this.getView();
                if (view != null) {
                    view.showUserAccountError(it.getCode(), it.getMsg());
                }
            }
        }
    }

    private final class RegisterFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        public RegisterFailHandler() {
            super(2);
        }

        @Override
        public Unit invoke(Integer p1, String p2) {
            // Unboxing a null code into int throws before the view is reached.
            this.handleRegisterError(p1, p2);
            return Unit.INSTANCE;
        }

        /**
         * Reports failure-callback errors through the same showUserAccountError used for rejected
         * replies, so the view cannot tell the two apart by which method is called.
         */
        public final void handleRegisterError(int code, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            UserAccountView view = RegisterPresenter.this.getView();
            if (view != null) {
                view.showUserAccountError(code, msg);
            }
        }
    }

    private final class SendCodeFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        public SendCodeFailHandler() {
            super(2);
        }

        @Override
        public Unit invoke(Integer p1, String p2) {
            this.handleSendCodeError(p1, p2);
            return Unit.INSTANCE;
        }

        /**
         * Send-code errors use showUserAccountFailure, keeping them separate from registration
         * errors.
         */
        public final void handleSendCodeError(int code, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            UserAccountView view = RegisterPresenter.this.getView();
            if (view != null) {
                view.showUserAccountFailure(code, msg);
            }
        }
    }
}
