/*
 * Loads two lists for a RoleListView through a RoleListApi: the main tabs and the roles of a user.
 * Each load first shows the loading state on the view, then hands the API a result function and an
 * error function, and both of them hide the loading state before routing the outcome. Successful
 * data goes to showTabs or showRoles, while failures go to showRoleFailure for tabs and
 * showRoleError for roles, so the view can tell the two loads apart.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModelWrapper;
import app.base.ViewContext;
import app.game.api.RoleListApi;
import app.view.RoleListView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.RoleListBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainPresenter extends BaseViewModelWrapper<RoleListView> {
   /**
    * One RoleListApi is created with the presenter and shared by both loads.
    */
   public final RoleListApi model = new RoleListApi();

   public final void loadMainTabs() {
      // getView can return null, and every view call in this class is guarded, so a null view only
      // skips that UI update.
      RoleListView loadingView = this.getView();
      if (loadingView != null) {
         // Shows loading with showLoading's default first argument; the matching hideLoading runs
         // in whichever of the two callbacks the API invokes.
         ViewContext.DefaultImpls.showLoading$default(loadingView, null, 1, null);
      }

      this.model.getMainTabs(new Function1<BaseResponse<ArrayList<MainTabItem>>, Unit>() {
         // Runs for any response the API delivers, successful or not, and isSuccess decides the
         // branch. The view is fetched again here rather than reusing loadingView, so whatever
         // view is current when the response arrives is the one updated.
         public final void handleResult(@NonNull BaseResponse<ArrayList<MainTabItem>> it) {
            // A null response throws NullPointerException here, before loading is hidden.
            Intrinsics.checkNotNullParameter(it, "it");
            ViewContext viewContext = MainPresenter.this.getView();
            if (viewContext != null) {
               viewContext.hideLoading();
            }

            if (it.isSuccess()) {
               RoleListView view = MainPresenter.this.getView();
               if (view != null) {
                  view.showTabs(it.getData());
               }
            } else {
               RoleListView view = MainPresenter.this.getView();
               if (view != null) {
                  // Failed responses and transport errors both end in showRoleFailure with a code
                  // and a message.
                  view.showRoleFailure(it.getCode(), it.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ArrayList<MainTabItem>> response) {
            // Adapts handleResult to the Function1 contract, which must return Unit.
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         // Called with an error code and message instead of a response; msg must be non-null or
         // the check below throws.
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ViewContext viewContext = MainPresenter.this.getView();
            if (viewContext != null) {
               viewContext.hideLoading();
            }

            RoleListView view = MainPresenter.this.getView();
            if (view != null) {
               view.showRoleFailure(code, msg);
            }

         }

         @Override
         public Unit invoke(Integer code, String msg) {
            // code is unboxed to int here, so a null code throws NullPointerException before
            // handleError runs.
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * userId and accessToken are passed to getRoleList unchanged, null included; nothing here
    * validates them.
    */
   public final void loadRoles(@Nullable Integer userId, @Nullable String accessToken) {
      RoleListView loadingView = this.getView();
      if (loadingView != null) {
         ViewContext.DefaultImpls.showLoading$default(loadingView, null, 1, null);
      }

      this.model.getRoleList(userId, accessToken, new Function1<BaseResponse<ArrayList<RoleListBean>>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ArrayList<RoleListBean>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ViewContext viewContext = MainPresenter.this.getView();
            if (viewContext != null) {
               viewContext.hideLoading();
            }

            if (it.isSuccess()) {
               RoleListView view = MainPresenter.this.getView();
               if (view != null) {
                  view.showRoles(it.getData());
               }
            } else {
               RoleListView view = MainPresenter.this.getView();
               if (view != null) {
                  // Unlike loadMainTabs, failures of the role load go to showRoleError.
                  view.showRoleError(it.getCode(), it.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ArrayList<RoleListBean>> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ViewContext viewContext = MainPresenter.this.getView();
            if (viewContext != null) {
               viewContext.hideLoading();
            }

            RoleListView view = MainPresenter.this.getView();
            if (view != null) {
               view.showRoleError(code, msg);
            }

         }

         @Override
         public Unit invoke(Integer code, String msg) {
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      });
   }
}
