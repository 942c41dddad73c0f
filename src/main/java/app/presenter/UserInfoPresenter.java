/*
 * Submits a profile change, consisting of a nickname and optionally a new avatar, for a ResultView
 * through AccountApi.modifyUserInfo. updateUserInfo shows the loading indicator, builds a
 * ModifyUserInfoRequest and enqueues it. Each callback hides the indicator before reporting:
 * success goes to onResultSuccess, and either kind of failure goes to showResultError.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.base.BaseViewModel;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.BitmapUtilKt;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.ResultView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.ModifyUserInfoRequest;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserInfoPresenter extends BaseViewModel<ResultView> {
  public final AccountApi userApi;

  public UserInfoPresenter() {
    super();
    this.userApi = ApiClient.instance.createService(AccountApi.class);
  }

  public final void updateUserInfo(Bitmap bitmap, String nickName) {
    ResultView view = this.getView();
    if (view != null) {
      // The indicator is shown before the bitmap is encoded, so it covers that work as well as the
      // network call.
      ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
    }

    ModifyUserInfoRequest request = new ModifyUserInfoRequest();
    // With a null bitmap the head image is never set, so the request carries no new image. A
    // non-null bitmap is Base64-encoded and prefixed to form a PNG data URI.
    if (bitmap != null) {
      request.setHeadImg("data:image/png;base64," + BitmapUtilKt.bitmapToBase64(bitmap));
    }

    request.setNickName(nickName);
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
        ViewContext viewContext = UserInfoPresenter.this.getView();
        if (viewContext != null) {
          // Hiding the indicator first clears it on every outcome, before the view handles the
          // result.
          viewContext.hideLoading();
        }
        if (response.isSuccess()) {
          ResultView resultView = UserInfoPresenter.this.getView();
          if (resultView != null) {
            resultView.onResultSuccess(response);
          }
        } else {
          ResultView resultView = UserInfoPresenter.this.getView();
          if (resultView != null) {
            resultView.showResultError(response.getCode(), response.getMsg());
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
        ViewContext viewContext = UserInfoPresenter.this.getView();
        // Transport errors also hide the indicator, then pass their code and message to the same
        // showResultError used for non-success responses.
        if (viewContext != null) {
          viewContext.hideLoading();
        }

        ResultView resultView = UserInfoPresenter.this.getView();
        if (resultView != null) {
          resultView.showResultError(code, msg);
        }

      }
    }

    userApi.modifyUserInfo(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }
}
