/*
 * Presenter for a home screen that sends match, buddy and shop actions to a server and routes each
 * reply to a HomeView. Each public method builds a request bean, turns it into a JSON body with
 * JsonBodyKt.toRequestBody, and enqueues the call on one of two services built once in the
 * constructor from the shared ApiClient. ResponseCallbackKt.createCallback joins two handlers: a
 * one-argument handler that receives the BaseResponse and branches on isSuccess, and a
 * two-argument handler that receives an error code and message. Most methods show a loading
 * indicator before sending and hide it in both handlers; loadMatchDetail and loadSignUpList send
 * without one.
 */
package app.presenter;

import android.content.Context;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.net.api.MallApi;
import app.util.AppUtils;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.HomeView;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BuddyInfoBean;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.MatchRoomUrlBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.SignedUserBean;
import com.alronor.battle.bean.request.AvalTicketRequest;
import com.alronor.battle.bean.request.BuddyInfoRequest;
import com.alronor.battle.bean.request.CancelSignUpRequest;
import com.alronor.battle.bean.request.InviteRequest;
import com.alronor.battle.bean.request.MatchDetailRequest;
import com.alronor.battle.bean.request.PurchaseRequest;
import com.alronor.battle.bean.request.ShopDetailRequest;
import com.alronor.battle.bean.request.SignUpListRequest;
import com.alronor.battle.ui.activity.VipActivity;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no per-request state beyond the two service fields. Each view update re-reads getView()
 * and null-checks it, so when no view is attached that update is skipped and no exception is
 * thrown.
 */
public final class MatchPresenter extends BaseViewModel<HomeView> {

    /**
     * Service for the match calls: room URL, detail, invite, sign-up list, available tickets,
     * sign-up, cancel and buddy lookup.
     */
    public final GameApi matchApi;
    /**
     * Service for the shop calls; only loadShopDetail and purchase use it.
     */
    public final MallApi shopApi;

    /**
     * Both services come from the same ApiClient.instance, so they share whatever client setup
     * that instance carries. They are final and built once per presenter.
     */
    public MatchPresenter() {
        final ApiClient client = ApiClient.instance;
        matchApi = client.createService(GameApi.class);
        shopApi = client.createService(MallApi.class);
    }

    /**
     * Asks for the room URL of a match and hands the bean to showMatchRoom. A failed reply and a
     * transport error both end in showHomeTimeout with a code and message, so the view cannot tell
     * them apart by which callback fires. matchId is set on the request without a null check.
     */
    public final void loadMatchRoomUrl(final Integer matchId) {
        HomeView view = getView();
        if (view != null) {
            // Shown before the request is built so the indicator covers the whole call; each
            // handler below hides it before doing anything else.
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        MatchDetailRequest data = new MatchDetailRequest();
        data.setMatchId(matchId);
        RequestBody body = JsonBodyKt.toRequestBody(data);
        // createCallback takes the success handler first and the error handler second. The call is
        // handed off with enqueue, and one of the handlers runs when it completes.
        matchApi.getMatchRoomUrl(body).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            // Hides loading first, then branches on isSuccess; getData() is forwarded to the view
            // without a null check.
            public final void handleResponse(BaseResponse<MatchRoomUrlBean> response) {
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                if (response.isSuccess()) {
                    HomeView view2 = getView();
                    if (view2 != null) view2.showMatchRoom(response.getData());
                } else {
                    HomeView view2 = getView();
                    if (view2 != null) view2.showHomeTimeout(response.getCode(), response.getMsg());
                }
            }

            // Entry point the callback actually calls. It casts the raw argument to BaseResponse
            // and delegates, returning Unit because the Kotlin function type needs a result.
            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            // Error path. msg is null-checked first, so a null message throws before hideLoading
            // runs and the indicator stays visible.
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeTimeout(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                // The code arrives boxed as a Number and is unboxed with intValue(); anything that
                // is not a Number would throw ClassCastException here.
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Fetches match detail without a loading indicator, so neither handler hides one. Success goes
     * to showGameDetail; a failed reply and a transport error both go to showHomeWarning.
     */
    public final void loadMatchDetail(final Integer matchId) {
        MatchDetailRequest data = new MatchDetailRequest();
        data.setMatchId(matchId);
        RequestBody body = JsonBodyKt.toRequestBody(data);
        matchApi.getMatchDetail(body).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<GameDetailBean> response) {
                if (response.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) view1.showGameDetail(response.getData());
                } else {
                    HomeView view1 = getView();
                    if (view1 != null) view1.showHomeWarning(response.getCode(), response.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.showHomeWarning(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Invites a user, identified by the mobile string, to a match. A null mobile throws at the
     * check below before loading is shown or anything is sent. On success the view only gets
     * onHomeRefresh, with no data, because the reply body is typed as a plain Object.
     */
    public final void inviteBuddy(final Integer matchId, String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        HomeView view = getView();
        if (view != null) {
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        InviteRequest inviteRequest = new InviteRequest();
        inviteRequest.setMatchId(matchId);
        // The mobile value is sent in the matchUsername field; no format check is made here.
        inviteRequest.setMatchUsername(mobile);
        RequestBody requestBody = JsonBodyKt.toRequestBody(inviteRequest);
        matchApi.inviteToMatch(requestBody).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<Object> baseResponse) {
                HomeView view = getView();
                if (view != null) view.hideLoading();
                if (baseResponse.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) view1.onHomeRefresh();
                } else {
                    HomeView view1 = getView();
                    if (view1 != null)
                        view1.showHomeNetError(baseResponse.getCode(), baseResponse.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeNetError(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Loads sign-ups for a match and passes the ListBean to showSignedUsers. Failures go to
     * showHomeError, and no loading indicator is involved.
     */
    public final void loadSignUpList(final Integer matchId) {
        SignUpListRequest data = new SignUpListRequest();
        // Always asks for page 1 with 12 rows; callers of this method cannot change either value.
        data.setPage(1);
        data.setList_rows(12);
        data.setMatchId(matchId);
        RequestBody body = JsonBodyKt.toRequestBody(data);
        matchApi.getMatchSignupList(body).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<ListBean<SignedUserBean>> response) {
                if (response.isSuccess()) {
                    HomeView view = getView();
                    if (view != null) view.showSignedUsers(response.getData());
                } else {
                    HomeView view = getView();
                    if (view != null)
                        view.showHomeError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view = getView();
                if (view != null) view.showHomeError(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Loads one shop product by id and shows it with showShopItem. Unlike the match calls, a
     * failed reply and a transport error both report only a message through showHomeTip, and the
     * code is dropped.
     */
    public final void loadShopDetail(final Integer productId) {
        HomeView view = getView();
        if (view != null) {
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        ShopDetailRequest data = new ShopDetailRequest();
        // This request uses a product_id field rather than the matchId field used by the match
        // requests. productId is set unchecked, including when it is null.
        data.setProduct_id(productId);
        RequestBody body = JsonBodyKt.toRequestBody(data);
        shopApi.getShopDetail(body).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<ShopBean> response) {
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                if (response.isSuccess()) {
                    HomeView view2 = getView();
                    if (view2 != null) view2.showShopItem(response.getData());
                } else {
                    HomeView view2 = getView();
                    if (view2 != null) view2.showHomeTip(response.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeTip(msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Lists the ticket packages that can be used for a match and passes the ArrayList of
     * PackageBean to showPackages. Both failure paths use showPackageError with a code and
     * message.
     */
    public final void loadAvailableTickets(Integer matchId) {
        HomeView view = getView();
        if (view != null) ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        AvalTicketRequest data = new AvalTicketRequest();
        data.setMatchId(matchId);
        RequestBody body = JsonBodyKt.toRequestBody(data);
        matchApi.getAvailableTickets(body).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<ArrayList<PackageBean>> response) {
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                if (response.isSuccess()) {
                    HomeView view2 = getView();
                    if (view2 != null) view2.showPackages(response.getData());
                } else {
                    HomeView view2 = getView();
                    if (view2 != null)
                        view2.showPackageError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showPackageError(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Signs the user up for a match. It reuses the AvalTicketRequest bean and adds an assist type
     * read from the view. On success the whole BaseResponse, not only its data, goes to
     * onHomeResult; failures go to showHomeFailure.
     */
    public final void signUp(final Integer matchId) {
        HomeView view = getView();
        if (view != null) ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        AvalTicketRequest avalTicketRequest = new AvalTicketRequest();
        avalTicketRequest.setMatchId(matchId);
        HomeView view1 = getView();
        // Read once, before sending. If no view is attached at this point, the assist type is sent
        // as null, and later changes in the view do not affect this request.
        avalTicketRequest.setAssistType(view1 != null ? view1.getAssistType() : null);
        RequestBody requestBody = JsonBodyKt.toRequestBody(avalTicketRequest);
        matchApi.signUpMatch(requestBody).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<Object> response) {
                HomeView view = getView();
                if (view != null) view.hideLoading();
                if (response.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) view1.onHomeResult(response);
                } else {
                    HomeView view1 = getView();
                    if (view1 != null)
                        view1.showHomeFailure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeFailure(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Looks up another user by the mobile string, sent as matchUsername, and shows the
     * BuddyInfoBean with showBuddyInfo. A null mobile throws before loading appears. Both kinds of
     * failure go to showHomeMessage.
     */
    public final void loadBuddyInfo(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        HomeView view = getView();
        if (view != null) {
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        BuddyInfoRequest buddyInfoRequest = new BuddyInfoRequest();
        buddyInfoRequest.setMatchUsername(mobile);
        RequestBody requestBody = JsonBodyKt.toRequestBody(buddyInfoRequest);
        matchApi.getBuddyInfo(requestBody).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<BuddyInfoBean> baseResponse) {
                HomeView view = getView();
                if (view != null) view.hideLoading();
                if (baseResponse.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) view1.showBuddyInfo(baseResponse.getData());
                } else {
                    HomeView view1 = getView();
                    if (view1 != null)
                        view1.showHomeMessage(baseResponse.getCode(), baseResponse.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeMessage(code, msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Cancels a match sign-up. Success carries no data and only triggers onHomeStart. A failed
     * reply and a transport error both show only a message through showHomeNotice, without the
     * code.
     */
    public final void cancelSignUp(final Integer matchId) {
        HomeView view = getView();
        if (view != null) {
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        CancelSignUpRequest cancelSignUpRequest = new CancelSignUpRequest();
        cancelSignUpRequest.setMatchId(matchId);
        RequestBody requestBody = JsonBodyKt.toRequestBody(cancelSignUpRequest);
        matchApi.cancelSignup(requestBody).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<Object> baseResponse) {
                HomeView view = getView();
                if (view != null) view.hideLoading();
                if (baseResponse.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) view1.onHomeStart();
                } else {
                    HomeView view1 = getView();
                    if (view1 != null) view1.showHomeNotice(baseResponse.getMsg());
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) view1.hideLoading();
                HomeView view2 = getView();
                if (view2 != null) view2.showHomeNotice(msg);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Buys a shop item by sending its id and ticket amount, and calls onHomeLoaded with no data on
     * success. A failed reply with code -23 also opens VipActivity. Every failure, that one
     * included, is then shown through showHomeStatus.
     */
    public final void purchase(ShopBean item) {
        HomeView view = getView();
        if (view != null) {
            ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        }
        PurchaseRequest purchaseRequest = new PurchaseRequest();
        // A null item does not stop the call. For example, purchase(null) sets both product_id and
        // total_amount to null and still enqueues the request.
        purchaseRequest.setProduct_id(item != null ? item.getId() : null);
        // The amount comes from the ShopBean passed in; nothing here re-reads it from the server
        // before sending.
        purchaseRequest.setTotal_amount(item != null ? item.getTicketAmount() : null);
        RequestBody requestBody = JsonBodyKt.toRequestBody(purchaseRequest);
        shopApi.purchase(requestBody).enqueue(ResponseCallbackKt.createCallback(new Function1() {
            public final void handleResponse(BaseResponse<PurchaseBean> baseResponse) {
                HomeView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                if (baseResponse.isSuccess()) {
                    HomeView view1 = getView();
                    if (view1 != null) {
                        view1.onHomeLoaded();
                    }
                } else {
                    // Code -23 opens the VIP screen before the error is reported
                    if (baseResponse.getCode() == -23) {
                        // The view is taken as a ViewContext here because only asContext() is
                        // needed to launch the activity.
                        ViewContext viewContext = getView();
                        if (viewContext != null) {
                            // Both the view and its Context are null-checked. If either is
                            // missing, the VIP screen is skipped, but the status is still reported
                            // below.
                            Context context = viewContext.asContext();
                            if (context != null) {
                                AppUtils.startActivity(context, VipActivity.class, null, false);
                            }
                        }
                    }

                    // Runs for every failure code, so on -23 the VIP screen is opened first and
                    // then showHomeStatus is called.
                    HomeView view1 = getView();
                    if (view1 != null) {
                        view1.showHomeStatus(baseResponse.getCode(), baseResponse.getMsg());
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BaseResponse) p1);
                return Unit.INSTANCE;
            }
        }, new Function2() {
            // Transport errors never open the VIP screen, even when the code is -23; only a server
            // reply with that code does.
            public final void handleError(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                HomeView view1 = getView();
                if (view1 != null) {
                    view1.hideLoading();
                }
                HomeView view2 = getView();
                if (view2 != null) {
                    view2.showHomeStatus(code, msg);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handleError(((Number) p1).intValue(), (String) p2);
                return Unit.INSTANCE;
            }
        }));
    }
}
