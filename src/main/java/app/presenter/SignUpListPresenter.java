/*
 * Loads the paged list of users signed up for a match into a SignedUserView through
 * GameApi.getMatchSignupList. Each load reads the match id from the attached view at the moment
 * the request is built and sends it together with the number held in page. loadFirstPage resets
 * page to 1, and each successful response adds one, so after a successful first load page is 2 and
 * the next-page request asks for page 2. Failures leave page unchanged, so the same page can be
 * retried.
 */
package app.presenter;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.SignedUserView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.SignedUserBean;
import com.alronor.battle.bean.request.SignUpListRequest;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpListPresenter extends BaseViewModelWrapper<SignedUserView> {
  public final GameApi matchApi;
  /**
   * Next page number to send; both the constructor and loadFirstPage set it to 1.
   */
  public int page;

  public SignUpListPresenter() {
    super();
    this.matchApi = ApiClient.instance.createService(GameApi.class);
    this.page = 1;
  }

  // Static accessors used by the response callbacks to read and advance the page
  public static final int getPage(SignUpListPresenter presenter) {
    return presenter.page;
  }

  public static final void setPage(SignUpListPresenter presenter, int page) {
    presenter.page = page;
  }

  // Passes to the view whether the current page equals the last page
  public void showPagination(ListBean<?> bean) {
    ListDataView view = this.getView();
    if (view != null) {
      boolean noMoreData;
      // A null bean makes both sides null, which compare equal, so setNoMoreData receives true.
      if (Intrinsics.areEqual(bean == null ? null : bean.getCurrent_page(), bean != null ? bean.getLast_page() : null)) {
        // Example: current_page 5 with last_page 5 gives true, while 4 with 5 gives false.
        noMoreData = true;
      } else {
        noMoreData = false;
      }

      view.setNoMoreData(noMoreData);
    }

  }

  public void loadFirstPage() {
    // Resetting first makes a reload send page 1 regardless of how far paging had advanced.
    this.page = 1;
    SignUpListRequest request = new SignUpListRequest();
    request.setPage(this.page);
    SignedUserView signedUserView = this.getView();
    // The view's getMatchId value is sent as the match id. With no view attached the field is
    // sent as null.
    request.setMatchId(signedUserView == null ? null : signedUserView.getMatchId());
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

      public final void handleResponse(BaseResponse<ListBean<SignedUserBean>> response) {
        if (response.isSuccess()) {
          SignUpListPresenter presenter = SignUpListPresenter.this;
          // Advances page, for example from 1 to 2, before the first page is shown, so the
          // following loadNextPage requests page 2.
          SignUpListPresenter.setPage(presenter, SignUpListPresenter.getPage(presenter) + 1);
          ListDataView view = SignUpListPresenter.this.getView();
          if (view != null) {
            view.showData(response.getData());
          }
        } else {
          ListDataView view = SignUpListPresenter.this.getView();
          if (view != null) {
            // A non-success response and a transport error both reach onError, and page keeps its
            // value.
            view.onError(response.getCode(), response.getMsg());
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
        ListDataView view = SignUpListPresenter.this.getView();
        if (view != null) {
          view.onError(code, msg);
        }

      }
    }

    // The first-page callbacks report through showData and onError. The next-page callbacks
    // below use showMoreData and onRequestError on the same endpoint.
    matchApi.getMatchSignupList(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }

  public void loadNextPage() {
    SignUpListRequest request = new SignUpListRequest();
    // Sends whatever page holds now, which is one past the last successfully loaded page; with no
    // earlier successful load, that is still 1.
    request.setPage(this.page);
    SignedUserView signedUserView = this.getView();
    // The match id is read from the view again here, so it follows the view's current value rather
    // than the one used for the first page.
    request.setMatchId(signedUserView == null ? null : signedUserView.getMatchId());
    RequestBody body = JsonBodyKt.toRequestBody(request);

    final class MoreSuccessCallback extends Lambda implements Function1 {
      MoreSuccessCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object response) {
        this.handleResponse((BaseResponse) response);
        return Unit.INSTANCE;
      }

      public final void handleResponse(BaseResponse<ListBean<SignedUserBean>> response) {
        if (response.isSuccess()) {
          SignUpListPresenter presenter = SignUpListPresenter.this;
          // Page is advanced first; for example, a request for page 2 moves it to 3. Then the rows
          // are appended through showMoreData, and the no-more flag is set from the same response.
          SignUpListPresenter.setPage(presenter, SignUpListPresenter.getPage(presenter) + 1);
          ListDataView view = SignUpListPresenter.this.getView();
          if (view != null) {
            view.showMoreData(response.getData());
          }
          SignUpListPresenter.this.showPagination(response.getData());
        } else {
          ListDataView view = SignUpListPresenter.this.getView();
          if (view != null) {
            // Next-page failures report through onRequestError and leave page unchanged, so a
            // repeated call requests the same page again.
            view.onRequestError(response.getCode(), response.getMsg());
          }
        }
      }
    }

    final class MoreErrorCallback extends Lambda implements Function2 {
      MoreErrorCallback() {
        super(2);
      }

      @Override
      public Object invoke(Object code, Object msg) {
        this.handleError(((Number)code).intValue(), (String)msg);
        return Unit.INSTANCE;
      }

      public final void handleError(int code, String msg) {
        ListDataView view = SignUpListPresenter.this.getView();
        if (view != null) {
          view.onRequestError(code, msg);
        }

      }
    }

    matchApi.getMatchSignupList(body).enqueue(ResponseCallbackKt.createCallback(new MoreSuccessCallback(), new MoreErrorCallback()));
  }
}
