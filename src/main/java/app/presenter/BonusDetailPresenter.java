/*
 * Loads a paged list of detail records into a BonusDetailView through
 * AccountApi.getAccountDetails. The page field holds the next page to request: loadFirstPage
 * resets it to 1, and each successful response, first or later, adds one. Failed requests leave
 * page unchanged, so calling loadNextPage again retries the same page. Calling loadNextPage before
 * any first load requests page 1, because the constructor also starts page at 1. After each
 * success, showPagination tells the view whether the server's current page equals its last page.
 */
package app.presenter;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.BonusDetailView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BonusDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.ListRequest;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusDetailPresenter extends BaseViewModelWrapper<BonusDetailView> {
  public final AccountApi bonusApi;
  /**
   * Next page number to send; it starts at 1 and only successful responses advance it.
   */
  public int page;

  public BonusDetailPresenter() {
    super();
    this.bonusApi = ApiClient.instance.createService(AccountApi.class);
    this.page = 1;
  }

  // Passes to the view whether the current page equals the last page
  public void showPagination(ListBean<?> bean) {
    ListDataView view = this.getView();
    if (view != null) {
      boolean noMoreData;
      // A null bean makes both sides null, which compare equal, so setNoMoreData receives true.
      if (Intrinsics.areEqual(bean == null ? null : bean.getCurrent_page(), bean != null ? bean.getLast_page() : null)) {
        // Example: current_page 3 with last_page 3 gives true here, while current_page 2 with
        // last_page 3 falls through to false.
        noMoreData = true;
      } else {
        noMoreData = false;
      }

      view.setNoMoreData(noMoreData);
    }

  }

  public void loadFirstPage() {
    // Resetting before the request is built makes a refresh always send page 1, however far
    // earlier loads had reached.
    this.page = 1;
    ListRequest request = new ListRequest();
    request.setPage(this.getPage());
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

      public final void handleResponse(BaseResponse<ListBean<BonusDetailBean>> response) {
        if (response.isSuccess()) {
          ListDataView view = BonusDetailPresenter.this.getView();
          if (view != null) {
            view.showData(response.getData());
          }
          // Order on success: show the data, update the no-more flag, then advance page, for
          // example from 1 to 2, so that the next loadNextPage asks for page 2.
          BonusDetailPresenter.this.showPagination(response.getData());
          BonusDetailPresenter presenter = BonusDetailPresenter.this;
          presenter.setPage(presenter.getPage() + 1);
        } else {
          ListDataView view = BonusDetailPresenter.this.getView();
          if (view != null) {
            // A server-side failure and a transport error both reach onError, and page is not
            // advanced.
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
        ListDataView view = BonusDetailPresenter.this.getView();
        if (view != null) {
          view.onError(code, msg);
        }

      }
    }

    bonusApi.getAccountDetails(body).enqueue(ResponseCallbackKt.createCallback(new SuccessCallback(), new ErrorCallback()));
  }

  public void loadNextPage() {
    ListRequest request = new ListRequest();
    request.setPage(this.getPage());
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

      public final void handleResponse(BaseResponse<ListBean<BonusDetailBean>> response) {
        if (response.isSuccess()) {
          BonusDetailPresenter presenter = BonusDetailPresenter.this;
          // Here page is advanced before the view is updated. For example, a request for page 2
          // moves page to 3, and then showPagination and showMoreData receive that same response
          // data.
          presenter.setPage(presenter.getPage() + 1);
          BonusDetailPresenter.this.showPagination(response.getData());
          ListDataView view = BonusDetailPresenter.this.getView();
          if (view != null) {
            view.showMoreData(response.getData());
          }
        } else {
          ListDataView view = BonusDetailPresenter.this.getView();
          if (view != null) {
            // Next-page failures report through onRequestError, not through onError as on the
            // first load.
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
        ListDataView view = BonusDetailPresenter.this.getView();
        if (view != null) {
          view.onRequestError(code, msg);
        }

      }
    }

    bonusApi.getAccountDetails(body).enqueue(ResponseCallbackKt.createCallback(new MoreSuccessCallback(), new MoreErrorCallback()));
  }

  /**
   * Accessors the callbacks use to read and advance page.
   */
  public final int getPage() {
    return this.page;
  }

  public final void setPage(int page) {
    this.page = page;
  }
}
