/*
 * Drives account screens bound to an OrderView: binding and updating an Alipay account, listing
 * bound accounts, and requesting a withdrawal, all through the AccountApi service created once in
 * the constructor. Each request method fills a request bean, turns it into a JSON body with
 * toRequestBody and enqueues it with createCallback. That call pairs a one-argument success
 * handler with a two-argument error handler that takes a code and a message. Handlers fetch the
 * view again when they run and skip it if it is null, so a detached screen simply drops the
 * result. Alipay authorization is the exception: it runs on a separate thread and hands its result
 * to EventBus instead of to the view.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.OrderView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.OrderBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.BindAccountRequest;
import com.alronor.battle.bean.request.WithDrawRequest;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AccountPresenter extends BaseViewModel<OrderView> {
  /**
   * Shared by all four request methods; it is assigned in the constructor, so every later call has
   * it.
   */
  public final AccountApi userApi;

  public AccountPresenter() {
    super();
    this.userApi = ApiClient.instance.createService(AccountApi.class);
  }

  // The Alipay authorization blocks, so it runs on its own thread
  public final void startAlipayAuth(String realName) {
    ViewContext viewContext = this.getView();
    if (viewContext != null) {
      Context context = viewContext.asContext();
      // Nothing happens without an attached view or when its context is not an Activity, because
      // AlipayAuthRunnable casts the context to Activity for the Alipay AuthTask.
      if (context != null && context instanceof Activity) {
        (new Thread(new AlipayAuthRunnable(context, realName))).start();
      }
    }

  }

  /**
   * Sends realName, alipayUid and authCode to addAccount. Success goes to onOrderSuccess with the
   * whole response, while both a non-success response and a transport error go to
   * showOrderMessage.
   */
  public final void bindAlipayAccount(String realName, String alipayUid, String authCode) {
    Logger.e("设置支付宝信息" + realName + "----" + alipayUid);
    BindAccountRequest request = new BindAccountRequest();
    request.setRealName(realName);
    request.setAlipayUid(alipayUid);
    request.setAuthCode(authCode);
    RequestBody body = JsonBodyKt.toRequestBody(request);

    final class SuccessCallback extends Lambda implements Function1 {
      SuccessCallback() {
        super(1);
      }

      /**
       * The parsed response arrives as Object and is cast to BaseResponse before handling;
       * returning Unit.INSTANCE satisfies the Kotlin function type that createCallback expects.
       */
      @Override
      public Object invoke(Object response) {
        this.handleResponse((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleResponse(BaseResponse<Object> response) {
        if (response.isSuccess()) {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.onOrderSuccess(response);
          }
        } else {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.showOrderMessage(response.getCode(), response.getMsg());
          }
        }
      }
    }

    final class ErrorCallback extends Lambda implements Function2 {
      ErrorCallback() {
        super(2);
      }

      @Override
      public Object invoke(Object code, Object msg) {
        // The status code arrives boxed as a Number and is unboxed with intValue before it is
        // shown with the message.
        this.handleError(((Number)code).intValue(), (String)msg);
        return Unit.INSTANCE;
      }

      public final void handleError(int code, String msg) {
        OrderView view = AccountPresenter.this.getView();
        if (view != null) {
          view.showOrderMessage(code, msg);
        }

      }
    }

    // The call returns at once; one of the two callbacks runs later, when the response or the
    // failure arrives.
    userApi.addAccount(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }

  public final void loadBindAccounts() {
    OrderView view = this.getView();
    if (view != null) {
      // The loading indicator is shown before the request. Both callbacks hide it before
      // reporting, so it is cleared on success, on a server-side failure and on a transport error
      // alike.
      ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
    }

    final class SuccessCallback extends Lambda implements Function1 {
      SuccessCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object response) {
        this.handleResponse((BaseResponse) response);
        return Unit.INSTANCE;
      }

      /**
       * A successful response passes its data list straight to showBindList. Failures of either
       * kind go to showOrderWarning rather than showOrderMessage.
       */
      public final void handleResponse(BaseResponse<ArrayList<BindAccountBean>> response) {
        ViewContext viewContext = AccountPresenter.this.getView();
        if (viewContext != null) {
          viewContext.hideLoading();
        }
        if (response.isSuccess()) {
          OrderView orderView = AccountPresenter.this.getView();
          if (orderView != null) {
            orderView.showBindList(response.getData());
          }
        } else {
          OrderView orderView = AccountPresenter.this.getView();
          if (orderView != null) {
            orderView.showOrderWarning(response.getCode(), response.getMsg());
          }
        }
      }
    }

    final class ErrorCallback extends Lambda implements Function2 {
      ErrorCallback() {
        super(2);
      }

      @Override
      public Object invoke(Object code, Object msg) {
        this.handleError(((Number)code).intValue(), (String)msg);
        return Unit.INSTANCE;
      }

      public final void handleError(int code, String msg) {
        ViewContext viewContext = AccountPresenter.this.getView();
        if (viewContext != null) {
          viewContext.hideLoading();
        }

        OrderView orderView = AccountPresenter.this.getView();
        if (orderView != null) {
          orderView.showOrderWarning(code, msg);
        }

      }
    }

    // The list request body is a fresh BaseRequest with no fields set here.
    userApi.listBoundAccounts(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }

  /**
   * Follows the same flow as bindAlipayAccount, but also sends accountId and posts to
   * updateAccount instead of addAccount.
   */
  public final void updateAlipayAccount(String realName, String accountId, String alipayUid, String authCode) {
    Logger.e("修改支付宝信息" + realName + "----" + alipayUid);
    BindAccountRequest request = new BindAccountRequest();
    request.setRealName(realName);
    request.setAccountId(accountId);
    request.setAlipayUid(alipayUid);
    request.setAuthCode(authCode);
    RequestBody body = JsonBodyKt.toRequestBody(request);

    final class SuccessCallback extends Lambda implements Function1 {
      SuccessCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object response) {
        this.handleResponse((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleResponse(BaseResponse<Object> response) {
        if (response.isSuccess()) {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.onOrderSuccess(response);
          }
        } else {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.showOrderMessage(response.getCode(), response.getMsg());
          }
        }
      }
    }

    final class ErrorCallback extends Lambda implements Function2 {
      ErrorCallback() {
        super(2);
      }

      @Override
      public Object invoke(Object code, Object msg) {
        this.handleError(((Number)code).intValue(), (String)msg);
        return Unit.INSTANCE;
      }

      public final void handleError(int code, String msg) {
        OrderView view = AccountPresenter.this.getView();
        if (view != null) {
          view.showOrderMessage(code, msg);
        }

      }
    }

    userApi.updateAccount(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }

  /**
   * Both amounts are sent as strings through String.valueOf. A null Integer or Float becomes the
   * text "null", and a Float such as 9.5f is sent as "9.5". Success goes to onOrderResult with the
   * OrderBean response, and failures of either kind go to showOrderFailure.
   */
  public final void withdraw(Integer amount, Float realAmount) {
    WithDrawRequest request = new WithDrawRequest();
    request.setAmount(String.valueOf(amount));
    request.setRealAmount(String.valueOf(realAmount));
    RequestBody body = JsonBodyKt.toRequestBody(request);

    final class SuccessCallback extends Lambda implements Function1 {
      SuccessCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object response) {
        this.handleResponse((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleResponse(BaseResponse<OrderBean> response) {
        if (response.isSuccess()) {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.onOrderResult(response);
          }
        } else {
          OrderView view = AccountPresenter.this.getView();
          if (view != null) {
            view.showOrderFailure(response.getCode(), response.getMsg());
          }
        }
      }
    }

    final class ErrorCallback extends Lambda implements Function2 {
      ErrorCallback() {
        super(2);
      }

      @Override
      public Object invoke(Object code, Object msg) {
        this.handleError(((Number)code).intValue(), (String)msg);
        return Unit.INSTANCE;
      }

      public final void handleError(int code, String msg) {
        OrderView view = AccountPresenter.this.getView();
        if (view != null) {
          view.showOrderFailure(code, msg);
        }

      }
    }

    userApi.withdraw(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }
}
