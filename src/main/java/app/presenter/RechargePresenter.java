/*
 * Runs the VIP purchase screen: it lists pay types and VIP tiers, then creates a VIP payment
 * order. It uses two services, VipApi for the tier buttons and RechargeApi for the pay types and
 * the order. The tier lookup and the order show a loading indicator before sending and hide it at
 * the start of each callback, while the pay type lookup shows none. Each call has its own failure
 * method on PayView, and each callback reads the view again, so a detached view just drops the
 * result.
 */
package app.presenter;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.RechargeApi;
import app.net.api.VipApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.PayView;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.PayRequest;
import com.alronor.battle.bean.request.PayTypeRequest;
import kotlin.Unit;
import okhttp3.RequestBody;

public final class RechargePresenter extends BaseViewModel<PayView> {
    /**
     * Used only by loadVipButtons; walletApi serves the other two calls.
     */
    public final VipApi vipApi = ApiClient.instance.createService(VipApi.class);
    public final RechargeApi walletApi = ApiClient.instance.createService(RechargeApi.class);

    public final void loadPayTypes() {
        walletApi.getPayTypes(JsonBodyKt.toRequestBody(new PayTypeRequest()))
                .enqueue(ResponseCallbackKt.createCallback(
                        response -> {
                            if (response.isSuccess()) {
                                PayView view = getView();
                                if (view != null) {
                                    view.showPayTypes(response.getData());
                                }
                            } else {
                                PayView view = getView();
                                if (view != null) {
                                    // Pay type errors go to showOrderError rather than
                                    // showPayError or showPayFailure, so each of the three calls
                                    // reaches a failure method of its own.
                                    view.showOrderError(response.getCode(), response.getMsg());
                                }
                            }
                            return Unit.INSTANCE;
                        },
                        (code, msg) -> {
                            PayView view = getView();
                            if (view != null) {
                                view.showOrderError(code, msg);
                            }
                            return Unit.INSTANCE;
                        }
                ));
    }

    public final void loadVipButtons() {
        PayView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        // The response data goes unchanged to showVipButtons; server rejections and transport
        // failures both end in showPayError.
        vipApi.getVipInfo(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(
                baseResponse -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    if (baseResponse.isSuccess()) {
                        PayView payView = getView();
                        if (payView != null) {
                            payView.showVipButtons(baseResponse.getData());
                        }
                    } else {
                        PayView payView = getView();
                        if (payView != null) {
                            payView.showPayError(baseResponse.getCode(), baseResponse.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    PayView payView = getView();
                    if (payView != null) {
                        payView.showPayError(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * level is a boxed Integer and is handed to setLevel without a check, so a caller may pass
     * null. No realAmount is set here, unlike the points payment.
     */
    public final void createPayment(String amount, String productName, String payType, Integer level) {
        PayView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        PayRequest request = new PayRequest();
        request.setAmount(amount);
        request.setProductName(productName);
        request.setPayType(payType);
        request.setLevel(level);

        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        // The order goes to createVipPayment, not createRechargePayment, even though
        // PointsPresenter builds the same PayRequest type.
        walletApi.createVipPayment(requestBody).enqueue(ResponseCallbackKt.createCallback(
                payBean -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    if (payBean.isSuccess()) {
                        PayView view = getView();
                        if (view != null) {
                            // payType is the method argument captured by the callback; it goes
                            // back to the view together with the response.
                            view.onPayResult(payBean, payType);
                        }
                    } else {
                        PayView view = getView();
                        if (view != null) {
                            view.showPayFailure(payBean.getCode(), payBean.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    PayView view = getView();
                    if (view != null) {
                        view.showPayFailure(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }
}
