/*
 * Fetches the check-in status and performs the check-in for a check-in screen, both through the
 * same SignInApi service with a plain BaseRequest body. Each call shows a loading indicator before
 * sending and hides it first thing in both the response and the failure callback, so the indicator
 * is cleared on every outcome before the view gets the result. getView is read again inside each
 * callback because the view may be gone when the reply arrives; a null view skips both the hide
 * and the result.
 */
package app.presenter;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.SignInApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.CheckInView;
import com.alronor.battle.bean.request.BaseRequest;
import kotlin.Unit;

public final class CheckInPresenter extends BaseViewModel<CheckInView> {
    public final SignInApi checkInApi = ApiClient.instance.createService(SignInApi.class);

    public final void loadCheckInCount() {
        CheckInView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        // The body carries only what BaseRequest itself holds; the data in the reply goes
        // unchanged to showCheckInCount.
        checkInApi.getSignInInfo(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(
                response -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    // A response the server rejects and a transport failure both end in
                    // showCheckInFailure, so the view has a single failure path for loading the
                    // count.
                    if (response.isSuccess()) {
                        CheckInView view = getView();
                        if (view != null) {
                            view.showCheckInCount(response.getData());
                        }
                    } else {
                        CheckInView view = getView();
                        if (view != null) {
                            view.showCheckInFailure(response.getCode(), response.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    CheckInView view = getView();
                    if (view != null) {
                        view.showCheckInFailure(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public final void checkIn() {
        CheckInView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        // A successful check-in passes no data to the view: onCheckInStart is called only when the
        // response reports success. Errors go to showCheckInError, which is separate from the
        // count's showCheckInFailure, so the view can tell which request failed.
        checkInApi.signIn(JsonBodyKt.toRequestBody(new BaseRequest()))
                .enqueue(ResponseCallbackKt.createCallback(
                        responseValue -> {
                            ViewContext loadingView = getView();
                            if (loadingView != null) {
                                loadingView.hideLoading();
                            }
                            if (responseValue.isSuccess()) {
                                CheckInView view = getView();
                                if (view != null) {
                                    view.onCheckInStart();
                                }
                            } else {
                                CheckInView view = getView();
                                if (view != null) {
                                    view.showCheckInError(responseValue.getCode(), responseValue.getMsg());
                                }
                            }
                            return Unit.INSTANCE;
                        },
                        (i, str) -> {
                            ViewContext loadingView = getView();
                            if (loadingView != null) {
                                loadingView.hideLoading();
                            }
                            CheckInView view = getView();
                            if (view != null) {
                                view.showCheckInError(i, str);
                            }
                            return Unit.INSTANCE;
                        }
                ));
    }
}
