/*
 * Sends two AppApi requests for an UpdateView: checkUpdate, and logout, which requestInfo starts.
 * The AppApi is made by UpdateModelFactory on the first getModel call and reused afterward. Each
 * request passes a result function and an error function, and each has its own pair of view
 * methods, so update outcomes never reach the logout handlers, or the reverse.
 */
package app.presenter;

import androidx.annotation.NonNull;
import app.base.BaseViewModel;
import app.game.api.AppApi;
import app.view.UpdateView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePresenter extends BaseViewModel<UpdateView> {
   /**
    * Holds the Lazy wrapper; code reads the AppApi through getModel, which casts the lazily
    * created value.
    */
   public final Lazy model = LazyKt.lazy(UpdateModelFactory.INSTANCE);

   public final AppApi getModel() {
      return (AppApi)this.model.getValue();
   }

   /**
    * A successful response passes its UpdateBean data to showUpdate. A failed response and a
    * transport error both end in showUpdateFailure with a code and a message.
    */
   public final void checkUpdate() {
      this.getModel().checkUpdate(new Function1<BaseResponse<UpdateBean>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<UpdateBean> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
               UpdateView view = UpdatePresenter.this.getView();
               if (view != null) {
                  view.showUpdate(it.getData());
               }
            } else {
               UpdateView view = UpdatePresenter.this.getView();
               if (view != null) {
                  view.showUpdateFailure(it.getCode(), it.getMsg());
               }
            }
         }

         @Override
         public Unit invoke(BaseResponse<UpdateBean> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            UpdateView view = UpdatePresenter.this.getView();
            if (view != null) {
               view.showUpdateFailure(code, msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Calls logout on the AppApi. On success the whole response is handed to onUpdateResult, and
    * failures of either kind go to showUpdateError.
    */
   public final void requestInfo() {
      this.getModel().logout(new Function1<BaseResponse<Object>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<Object> body) {
            // A null body throws NullPointerException before any view call.
            Intrinsics.checkNotNullParameter(body, "body");
            if (body.isSuccess()) {
               UpdateView view = UpdatePresenter.this.getView();
               if (view != null) {
                  view.onUpdateResult(body);
               }
            } else {
               UpdateView view = UpdatePresenter.this.getView();
               if (view != null) {
                  view.showUpdateError(body.getCode(), body.getMsg());
               }
            }
         }

         @Override
         public Unit invoke(BaseResponse<Object> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            UpdateView view = UpdatePresenter.this.getView();
            if (view != null) {
               view.showUpdateError(code, msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            // A null code throws NullPointerException when it is unboxed to int.
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      });
   }
}
