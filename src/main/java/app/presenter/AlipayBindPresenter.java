/*
 * Drives the account-binding screen: each public method sends one request through the account
 * service and reports the outcome to the attached BindAccountView. Every method declares local
 * handler classes that capture the presenter, read getView() again each time they run and skip the
 * update when it returns null, so a reply that arrives after the view is gone does nothing. The
 * two binding calls report both server rejections and failure callbacks through showUnbindError.
 * The list load reports them through showBindError and clears its loading indicator first.
 */
package app.presenter;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.BindAccountView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.BindAccountRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.RequestBody;
import java.util.ArrayList;

public final class AlipayBindPresenter
extends BaseViewModel<BindAccountView> {
    /**
     * Built once per presenter and shared by all three requests.
     */
    public final AccountApi accountService = ApiClient.instance.createService(AccountApi.class);

    /**
     * Sends realName and alipayUid to addAccount; only those two fields are set on the request.
     */
    public final void bindAlipay(String realName, String alipayUid) {
        BindAccountRequest request = new BindAccountRequest();
        request.setRealName(realName);
        request.setAlipayUid(alipayUid);
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        // Receives the parsed reply: success goes to onBindResult with the whole response,
        // otherwise the server's code and message go to showUnbindError.
        final class BindAlipaySuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
            public BindAlipaySuccessHandler() {
                super(1);
            }

            public final void handleBindAlipay(BaseResponse<Object> it) {
                if (it.isSuccess()) {
                    BindAccountView view = AlipayBindPresenter.this.getView();
                    if (view != null) {
                        view.onBindResult(it);
                    }
                } else {
                    BindAccountView view = AlipayBindPresenter.this.getView();
                    if (view != null) {
                        view.showUnbindError(it.getCode(), it.getMsg());
                    }
                }
            }

            @Override
            public Unit invoke(BaseResponse<Object> p1) {
                // The raw cast only erases generics; the same response object is passed on.
                this.handleBindAlipay((BaseResponse)p1);
                return Unit.INSTANCE;
            }
        }
        // Handles the failure side of the callback, reporting the code and message through
        // showUnbindError, the same method used for a rejected reply.
        final class BindAlipayFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
            public BindAlipayFailHandler() {
                super(2);
            }

            public final void handleBindAlipayError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                BindAccountView view = AlipayBindPresenter.this.getView();
                if (view != null) {
                    view.showUnbindError(code, msg);
                }
            }

            @Override
            public Unit invoke(Integer p1, String p2) {
                // Unboxing p1 into int throws if the code is null.
                this.handleBindAlipayError(p1, p2);
                return Unit.INSTANCE;
            }
        }
        // The call is asynchronous; bindAlipay returns before either handler runs.
        this.accountService.addAccount(requestBody).enqueue(ResponseCallbackKt.createCallback(new BindAlipaySuccessHandler(), new BindAlipayFailHandler()));
    }

    /**
     * Loads the list of bound accounts with a plain BaseRequest, showing a loading indicator until
     * a handler runs.
     */
    public final void loadBindAccounts() {
        BindAccountView view = this.getView();
        if (view != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        final class BindListSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<ArrayList<BindAccountBean>>, Unit> {
            public BindListSuccessHandler() {
                super(1);
            }

            /**
             * Hides the loading indicator before branching, so both a successful and a rejected
             * reply take the view out of the loading state.
             */
            public final void handleBindList(BaseResponse<ArrayList<BindAccountBean>> it) {
                BindAccountView view = AlipayBindPresenter.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                if (it.isSuccess()) {
                    BindAccountView view2 = AlipayBindPresenter.this.getView();
                    if (view2 != null) {
                        // getData() is passed without a null check; the view receives whatever
                        // list the reply carries.
                        view2.showBindAccounts(it.getData());
                    }
                } else {
                    BindAccountView view3 = AlipayBindPresenter.this.getView();
                    if (view3 != null) {
                        view3.showBindError(it.getCode(), it.getMsg());
                    }
                }
            }

            @Override
            public Unit invoke(BaseResponse<ArrayList<BindAccountBean>> p1) {
                this.handleBindList((BaseResponse)p1);
                return Unit.INSTANCE;
            }
        }
        final class BindListFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
            public BindListFailHandler() {
                super(2);
            }

            /**
             * Mirrors the rejected-reply path: hide loading first, then show the error through
             * showBindError.
             */
            public final void handleBindListError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                BindAccountView view = AlipayBindPresenter.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                // getView() is read again rather than reused, matching the other handlers, which
                // fetch the view at each use.
                if ((view = AlipayBindPresenter.this.getView()) != null) {
                    view.showBindError(code, msg);
                }
            }

            @Override
            public Unit invoke(Integer p1, String p2) {
                this.handleBindListError(p1, p2);
                return Unit.INSTANCE;
            }
        }
        // The handlers are created per call and hold no state beyond the captured presenter.
        this.accountService.listBoundAccounts(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(new BindListSuccessHandler(), new BindListFailHandler()));
    }

    /**
     * Sends realName, accountId and alipayUid to updateAccount, whereas bindAlipay sets no account
     * id and calls addAccount.
     */
    public final void bindAccount(String realName, String accountNo, String alipayAccount) {
        BindAccountRequest request = new BindAccountRequest();
        request.setRealName(realName);
        request.setAccountId(accountNo);
        request.setAlipayUid(alipayAccount);
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        final class BindAccountSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
            public BindAccountSuccessHandler() {
                super(1);
            }

            /**
             * Same outcome routing as bindAlipay: onBindResult on success, otherwise
             * showUnbindError with the server's code and message.
             */
            public final void handleBindAccount(BaseResponse<Object> it) {
                if (it.isSuccess()) {
                    BindAccountView view = AlipayBindPresenter.this.getView();
                    if (view != null) {
                        view.onBindResult(it);
                    }
                } else {
                    BindAccountView view = AlipayBindPresenter.this.getView();
                    if (view != null) {
                        view.showUnbindError(it.getCode(), it.getMsg());
                    }
                }
            }

            @Override
            public Unit invoke(BaseResponse<Object> p1) {
                this.handleBindAccount((BaseResponse)p1);
                return Unit.INSTANCE;
            }
        }
        final class BindAccountFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
            public BindAccountFailHandler() {
                super(2);
            }

            /**
             * A null message throws before the view is touched.
             */
            public final void handleBindAccountError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                BindAccountView view = AlipayBindPresenter.this.getView();
                if (view != null) {
                    view.showUnbindError(code, msg);
                }
            }

            @Override
            public Unit invoke(Integer p1, String p2) {
                // A null code throws while unboxing into handleBindAccountError's int parameter.
                this.handleBindAccountError(p1, p2);
                return Unit.INSTANCE;
            }
        }
        this.accountService.updateAccount(requestBody).enqueue(ResponseCallbackKt.createCallback(new BindAccountSuccessHandler(), new BindAccountFailHandler()));
    }

}
