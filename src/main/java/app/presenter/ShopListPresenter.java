/*
 * Pages through two mall lists for a ShopView using a MallApi service from ApiClient: the shop
 * list filtered by ticket kind, and the latest orders. Shop-list paging keeps the next page in
 * currentPage, which refreshShopList resets to 1 and each successful load advances by one;
 * onListLoaded then tells the view whether the last page has been reached. Latest orders use a
 * separate latestPage, which each successful response replaces with a random page. Every request
 * is a ListRequest turned into a request body and enqueued with a callback built from a result
 * function and an error function.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModelWrapper;
import app.net.ApiClient;
import app.net.api.MallApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.ShopView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.LatestOrderBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.request.ListRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class ShopListPresenter extends BaseViewModelWrapper<ShopView> {
   /**
    * Page number the next shop-list request will send. It starts at 1 and is advanced only in the
    * success callbacks.
    */
   public int currentPage = 1;
   /**
    * Created once per presenter from ApiClient.instance and used by every request in this class.
    */
   public final MallApi service = ApiClient.instance.createService(MallApi.class);
   /**
    * Page sent by the next latest-orders request, kept apart from currentPage; it starts at 1.
    */
   public int latestPage = 1;

   public final int getLatestPage() {
      return this.latestPage;
   }

   public final void setLatestPage(int page) {
      this.latestPage = page;
   }

   /**
    * Each call requests page latestPage with 50 rows. The page for the following call is only
    * picked on success, so a failed call leaves latestPage unchanged and the next call asks for
    * the same page again.
    */
   public final void loadLatestOrders() {
      MallApi api = this.service;
      ListRequest request = new ListRequest();
      request.setPage(this.getLatestPage());
      request.setList_rows(50);
      // JsonBodyKt.toRequestBody turns the ListRequest into the body, and createCallback wraps the
      // two functions below into the callback passed to enqueue.
      api.getLatestOrders(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(new Function1<BaseResponse<ListBean<LatestOrderBean>>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ListBean<LatestOrderBean>> response) {
            if (response.isSuccess()) {
               ShopListPresenter presenter = ShopListPresenter.this;
               // A new generator, seeded with the current time in milliseconds, is made for each
               // successful response.
               Random random = RandomKt.Random(System.currentTimeMillis());
               // nextInt(n) yields 0 to n-1, so adding 1 gives 1 to n. For example, last_page 5
               // gives a next page from 1 to 5. Null data or a last_page of 0 or below gives
               // page 1.
               ListBean<LatestOrderBean> data = response.getData();
               // the next request uses a random page from 1 up to the last page
               presenter.setLatestPage(1 + random.nextInt(Math.max(data != null ? data.getLast_page() : 1, 1)));
               // The view receives the same response data whose last_page chose the next page,
               // null included.
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  view.showLatestOrders(response.getData());
               }
            } else {
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  // A failed response shows only its message; the code is not used.
                  view.showShopMessage(response.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ListBean<LatestOrderBean>> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         // Transport errors also show only msg, and code is ignored.
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ShopView view = ShopListPresenter.this.getView();
            if (view != null) {
               view.showShopMessage(msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Starts the shop list over. currentPage becomes 1 before the request is built, so page 1 is
    * always requested, and on success the view gets showData and currentPage moves to 2.
    */
   public final void refreshShopList(@NonNull String ticketKind) {
      Intrinsics.checkNotNullParameter(ticketKind, "ticketKind");
      this.currentPage = 1;
      ListRequest request = new ListRequest();
      request.setPage(this.currentPage);
      request.setTicket_kind(ticketKind);
      this.service.getShopList(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(new Function1<BaseResponse<ListBean<ShopBean>>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ListBean<ShopBean>> response) {
            if (response.isSuccess()) {
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  view.showData(response.getData());
               }

               // onListLoaded runs after showData, so the no-more flag matches the data just
               // handed to the view.
               ShopListPresenter.this.onListLoaded(response.getData());
               // Example: a refresh requests page 1 and leaves currentPage at 2, then a
               // loadMoreShopList requests page 2 and leaves it at 3.
               ShopListPresenter.this.currentPage = ShopListPresenter.this.currentPage + 1;
            } else {
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  // Refresh failures go to onError, while load-more failures go to onRequestError.
                  view.onError(response.getCode(), response.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ListBean<ShopBean>> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ShopView view = ShopListPresenter.this.getView();
            if (view != null) {
               view.onError(code, msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Requests page currentPage without resetting it. The page only advances when a successful
    * response arrives, so a second call made before that sends the same page number, and a failed
    * or errored call keeps the page for the next try.
    */
   public final void loadMoreShopList(@NonNull String ticketKind) {
      Intrinsics.checkNotNullParameter(ticketKind, "ticketKind");
      ListRequest request = new ListRequest();
      request.setPage(this.currentPage);
      request.setTicket_kind(ticketKind);
      this.service.getShopList(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(new Function1<BaseResponse<ListBean<ShopBean>>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ListBean<ShopBean>> response) {
            if (response.isSuccess()) {
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  view.showMoreData(response.getData());
               }

               ShopListPresenter.this.onListLoaded(response.getData());
               ShopListPresenter.this.currentPage = ShopListPresenter.this.currentPage + 1;
            } else {
               ShopView view = ShopListPresenter.this.getView();
               if (view != null) {
                  view.onRequestError(response.getCode(), response.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ListBean<ShopBean>> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ShopView view = ShopListPresenter.this.getView();
            if (view != null) {
               view.onRequestError(code, msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Sets the view's no-more flag from the page numbers in data. For example, current_page 3 with
    * last_page 3 gives true, and current_page 2 with last_page 3 gives false. Null data, or a null
    * view, leaves the flag as it was.
    */
   public void onListLoaded(@Nullable ListBean<?> data) {
      if (data != null) {
         ShopView view = this.getView();
         if (view != null) {
            view.setNoMoreData(data.getCurrent_page() == data.getLast_page());
         }

      }
   }
}
