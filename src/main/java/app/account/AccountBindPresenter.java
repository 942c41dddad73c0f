/*
 * Drives phone binding and QQ login for an attached AccountInfoView. Each request method shows a
 * loading indicator on the view, fills a request object, turns it into a JSON body and enqueues
 * the matching AccountApi call. For the code and login requests, createCallback joins a pair of
 * local success and error handlers into one callback; both hide the loading indicator and then
 * pass data or failure details to the view. The profile upload hands its outcome to shared
 * handlers that do nothing. The view field is the only shared state, and handlers read it again
 * when the response arrives.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;

import com.alronor.battle.R;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.ModifyUserInfoRequest;
import com.alronor.battle.bean.request.QQLoginRequest;

import app.base.BindingHolder;
import app.base.ViewContext;
import app.binding.BindPhoneBaseBinding;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.view.AccountInfoView;
import app.util.BitmapUtilKt;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

public final class AccountBindPresenter extends BindingHolder<BindPhoneBaseBinding> {
  /**
   * Account service, created from the shared ApiClient when the presenter is built and used by all
   * four request methods.
   */
  public final AccountApi api = ApiClient.instance.createService(AccountApi.class);

  /**
   * May be null; set by setView, and not captured by the handlers, so whatever is set here when a
   * response lands receives it.
   */
  public AccountInfoView view;

  /**
   * Asks for a bind_mobile SMS code without the confirm flag. A successful response goes whole to
   * onAccountUpdate; a rejected one goes to showAccountFailure with its code and message.
   */
  public final void sendBindCode(String mobile) {
    AccountInfoView view;
    view = this.view;
    if (view != null) {
      // Shows the loading indicator with its default arguments
      ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
    }
    GetCodeRequest param = new GetCodeRequest();
    param.setAction("bind_mobile");
    param.setMobile(mobile);
    RequestBody jsonRequest = JsonBodyKt.toRequestBody(param);
    final class SendCodeSuccessHandler extends Lambda<Unit>
        implements Function1<BaseResponse<Object>, Unit> {
      public SendCodeSuccessHandler() {
        // Passes the function's arity, one argument, to the Kotlin Lambda base.
        super(1);
      }

      @Override public Unit invoke(BaseResponse<Object> response) {
        this.handleSendCodeSuccess((BaseResponse) response);
        return Unit.INSTANCE;
      }

      /**
       * Loading is hidden before the outcome is checked, so it goes away on success and on a
       * server-reported failure alike.
       */
      public final void handleSendCodeSuccess(BaseResponse<Object> it) {
        ViewContext loadingView;
        loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        if (it.isSuccess()) {
          AccountInfoView accountView = AccountBindPresenter.this.getView();
          if (accountView != null) {
            accountView.onAccountUpdate(it);
          }
        } else {
          AccountInfoView failureView = getView();
          if (failureView != null) {
            failureView.showAccountFailure(it.getCode(), it.getMsg());
          }
        }
      }
    }

    // Gets a code and message instead of a response, and reports them through showAccountFailure,
    // the same view method a rejected response uses.
    final class SendCodeErrorHandler extends Lambda<Unit>
        implements Function2<Integer, String, Unit> {
      public SendCodeErrorHandler() {
        super(2);
      }

      @Override public Unit invoke(Integer code, String msg) {
        // The Integer code is unboxed here, so a null code throws NullPointerException; a null msg
        // makes the checkNotNullParameter call below throw.
        this.handleSendCodeError(code, msg);
        return Unit.INSTANCE;
      }

      public final void handleSendCodeError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ViewContext loadingView;
        loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        AccountInfoView failureView = AccountBindPresenter.this.getView();
        if (failureView != null) {
          failureView.showAccountFailure(code, msg);
        }
      }
    }

    // The call is enqueued rather than run inline; its outcome reaches the two handlers above.
    this.api.sendSms(jsonRequest)
        .enqueue(ResponseCallbackKt.createCallback(new SendCodeSuccessHandler(),
            new SendCodeErrorHandler()));
  }

  /**
   * Same flow and view callbacks as sendBindCode, on the same sendSms endpoint; the only
   * difference in the request is confirmSend set to 1.
   */
  public final void sendBindConfirmCode(String mobile) {
    AccountInfoView view;
    view = this.view;
    if (view != null) {
      ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
    }
    GetCodeRequest param = new GetCodeRequest();
    param.setAction("bind_mobile");
    param.setMobile(mobile);
    param.setConfirmSend(1);
    RequestBody jsonRequest = JsonBodyKt.toRequestBody(param);
    final class ConfirmSendSuccessHandler extends Lambda<Unit>
        implements Function1<BaseResponse<Object>, Unit> {
      public ConfirmSendSuccessHandler() {
        super(1);
      }

      @Override public Unit invoke(BaseResponse<Object> response) {
        this.handleConfirmSendSuccess((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleConfirmSendSuccess(BaseResponse<Object> it) {
        ViewContext loadingView;
        loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        if (it.isSuccess()) {
          AccountInfoView accountView = AccountBindPresenter.this.getView();
          if (accountView != null) {
            accountView.onAccountUpdate(it);
          }
        } else {
          AccountInfoView failureView = getView();
          if (failureView != null) {
            failureView.showAccountFailure(it.getCode(), it.getMsg());
          }
        }
      }
    }

    final class ConfirmSendErrorHandler extends Lambda<Unit>
        implements Function2<Integer, String, Unit> {
      public ConfirmSendErrorHandler() {
        super(2);
      }

      @Override public Unit invoke(Integer code, String msg) {
        this.handleConfirmSendError(code, msg);
        return Unit.INSTANCE;
      }

      public final void handleConfirmSendError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ViewContext loadingView;
        loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        AccountInfoView failureView = AccountBindPresenter.this.getView();
        if (failureView != null) {
          failureView.showAccountFailure(code, msg);
        }
      }
    }

    this.api.sendSms(jsonRequest)
        .enqueue(ResponseCallbackKt.createCallback(new ConfirmSendSuccessHandler(),
            new ConfirmSendErrorHandler()));
  }

  /**
   * Every handler reads the view through this, so it sees the view as of the response, not as of
   * the request.
   */
  public final AccountInfoView getView() {
    return this.view;
  }

  /**
   * Logs in with a QQ access token plus mobile and SMS code. Results go to showAccountInfo with
   * the response data, or to showAccountError, not to the failure method the bind requests use.
   */
  public final void loginWithQQ(String accessToken, String mobile,
      String smsCode) {
    ViewContext view;
    view = this.view;
    if (view != null) {
      // The title comes from the logining string resource only when the view supplies a Context;
      // otherwise showLoading gets null.
      String loadingTitle = null;
      if (view != null) {
        Context context = view.asContext();
        if (context != null) {
          loadingTitle = context.getString(R.string.logining);
        }
      }

      view.showLoading(loadingTitle);
    }

    QQLoginRequest param = new QQLoginRequest();
    param.setAccessToken(accessToken);
    // Login type is fixed to login; the token, mobile and code are passed through as given, nulls
    // included.
    param.setLoginType("login");
    param.setMobile(mobile);
    param.setSmsCode(smsCode);
    RequestBody jsonRequest = JsonBodyKt.toRequestBody(param);
    final class QQLoginSuccessHandler extends Lambda<Unit>
        implements Function1<BaseResponse<AccountInfo>, Unit> {
      public QQLoginSuccessHandler() {
        super(1);
      }

      @Override public Unit invoke(BaseResponse<AccountInfo> response) {
        this.handleQQLoginSuccess((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleQQLoginSuccess(BaseResponse<AccountInfo> it) {
        ViewContext loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        // Only a successful response hands its data, unchecked, to showAccountInfo.
        if (it.isSuccess()) {
          AccountInfoView accountView = AccountBindPresenter.this.getView();
          if (accountView != null) {
            accountView.showAccountInfo(it.getData());
          }
        } else {
          AccountInfoView errorView = getView();
          if (errorView != null) {
            errorView.showAccountError(it.getCode(), it.getMsg());
          }
        }
      }
    }

    final class QQLoginErrorHandler extends Lambda<Unit>
        implements Function2<Integer, String, Unit> {
      public QQLoginErrorHandler() {
        super(2);
      }

      @Override public Unit invoke(Integer code, String msg) {
        this.handleQQLoginError(code, msg);
        return Unit.INSTANCE;
      }

      /**
       * Hides loading, then sends the code and message to showAccountError, matching the failure
       * branch of the success handler.
       */
      public final void handleQQLoginError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ViewContext loadingView = getView();
        if (loadingView != null) {
          loadingView.hideLoading();
        }

        AccountInfoView errorView = AccountBindPresenter.this.getView();
        if (errorView != null) {
          errorView.showAccountError(code, msg);
        }
      }
    }

    this.api.loginQq(jsonRequest)
        .enqueue(ResponseCallbackKt.createCallback(new QQLoginSuccessHandler(), new QQLoginErrorHandler()));
  }

  /**
   * Replacing the view also redirects requests already in flight, since handlers read the field
   * when they run.
   */
  public final void setView(AccountInfoView view) {
    this.view = view;
  }

  /**
   * Sends a profile update; both outcomes go to the shared no-op handlers, so the view is told
   * nothing about the result.
   */
  public final void uploadUserInfo(Bitmap headBitmap, String nickName) {
    AccountInfoView view;
    view = this.view;
    if (view != null) {
      ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
    }

    ModifyUserInfoRequest param = new ModifyUserInfoRequest();
    // A null bitmap leaves headImg unset; otherwise its base64 text gets a PNG data URI prefix.
    if (headBitmap != null) {
      param.setHeadImg(Intrinsics.stringPlus("data:image/png;base64,", BitmapUtilKt.bitmapToBase64(headBitmap)));
    }

    param.setNickName(nickName);
    RequestBody jsonRequest = JsonBodyKt.toRequestBody(param);
    this.api.modifyUserInfo(jsonRequest)
        .enqueue(ResponseCallbackKt.createCallback(NoOpSuccessHandler.instance, NoOpErrorHandler.instance));
  }
}
