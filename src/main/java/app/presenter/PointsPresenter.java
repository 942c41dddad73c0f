/*
 * Drives a points screen with three independent server calls on RechargeApi: listing pay types,
 * creating a payment for a points purchase, and exchanging coins. Each call reports success and
 * failure through its own pair of view methods, so the result of one call never reaches another
 * call's handler. The payment and exchange calls show a loading indicator first and hide it at the
 * start of both callbacks; the pay type lookup shows none. Each callback reads the view again, and
 * a null view simply drops the result.
 */
package app.presenter;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.RechargeApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.PointsPayView;
import com.alronor.battle.bean.request.PayRequest;
import com.alronor.battle.bean.request.PayTypeRequest;
import com.alronor.battle.bean.request.PointsExchangeRequest;
import kotlin.Unit;
import okhttp3.RequestBody;

public final class PointsPresenter extends BaseViewModel<PointsPayView> {
    public final RechargeApi walletApi = ApiClient.instance.createService(RechargeApi.class);

    public final void loadPayTypes() {
        // Rejected and failed lookups both end in showPointsError, which is distinct from the
        // payment's showPointsFailure and the exchange's showExchangeError.
        walletApi.getPayTypes(JsonBodyKt.toRequestBody(new PayTypeRequest()))
                .enqueue(ResponseCallbackKt.createCallback(
                        response -> {
                            if (response.isSuccess()) {
                                PointsPayView view = getView();
                                if (view != null) {
                                    view.showPointsPayTypes(response.getData());
                                }
                            } else {
                                PointsPayView view = getView();
                                if (view != null) {
                                    view.showPointsError(response.getCode(), response.getMsg());
                                }
                            }
                            return Unit.INSTANCE;
                        },
                        (code, msg) -> {
                            PointsPayView view = getView();
                            if (view != null) {
                                view.showPointsError(code, msg);
                            }
                            return Unit.INSTANCE;
                        }
                ));
    }

    public final void createPayment(String amount, String realAmount, String realName, String payType) {
        PointsPayView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        PayRequest request = new PayRequest();
        request.setAmount(amount);
        request.setRealAmount(realAmount);
        // realName fills the product name field. Unlike RechargePresenter.createPayment, this
        // request also carries a separate realAmount next to amount.
        request.setProductName(realName);
        request.setPayType(payType);
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        walletApi.createRechargePayment(requestBody).enqueue(ResponseCallbackKt.createCallback(
                payBean -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    if (payBean.isSuccess()) {
                        PointsPayView view = getView();
                        if (view != null) {
                            // payType is captured from the method's arguments and handed back with
                            // the response, so the view knows which method the order was made for
                            // without reading it from the response.
                            view.onPointsResult(payBean, payType);
                        }
                    } else {
                        PointsPayView view = getView();
                        if (view != null) {
                            view.showPointsFailure(payBean.getCode(), payBean.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    PointsPayView view = getView();
                    if (view != null) {
                        view.showPointsFailure(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public final void exchangePoints(long point) {
        PointsPayView current = getView();
        if (current != null) {
            // show the loading indicator with its default arguments
            ViewContext.DefaultImpls.showLoading$default(current, null, 1, null);
        }
        PointsExchangeRequest request = new PointsExchangeRequest();
        // Example: exchanging 3 coins sends coinAmt 3 and bonusAmt 600. The product is computed in
        // long arithmetic, so it wraps only for inputs above Long.MAX_VALUE / 200.
        request.setCoinAmt(point);
        // bonus amount is fixed at 200 per coin
        request.setBonusAmt(point * 200);
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        walletApi.exchangePoints(requestBody).enqueue(ResponseCallbackKt.createCallback(
                response -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    // The exchange data goes unchanged to showExchange; rejected and failed
                    // exchanges both end in showExchangeError.
                    if (response.isSuccess()) {
                        PointsPayView view = getView();
                        if (view != null) {
                            view.showExchange(response.getData());
                        }
                    } else {
                        PointsPayView view = getView();
                        if (view != null) {
                            view.showExchangeError(response.getCode(), response.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ViewContext loadingView = getView();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    PointsPayView view = getView();
                    if (view != null) {
                        view.showExchangeError(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }
}
