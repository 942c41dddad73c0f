/*
 * Drives a RoleLevelView with role-level loading and with role create and update requests, all
 * sent through one RoleApi. The RoleApi is built by RoleModelFactory the first time getModel is
 * called and then reused. Each request passes a result function and an error function. Create and
 * update report to the same view methods, onLevelResult on success and showLevelFailure otherwise.
 * No loading state is shown or hidden here.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import app.game.api.RoleApi;
import app.view.RoleLevelView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RoleLevelBean;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RolePresenter extends BaseViewModel<RoleLevelView> {
   /**
    * Holds a kotlin Lazy rather than the RoleApi itself; read it through getModel, which does the
    * cast.
    */
   public final Lazy model = LazyKt.lazy(RoleModelFactory.INSTANCE);

   public final RoleApi getModel() {
      // The first call runs RoleModelFactory.invoke to make the RoleApi, and later calls return
      // that same instance, using Lazy's default synchronized initialization.
      return (RoleApi)this.model.getValue();
   }

   /**
    * roleId is forwarded as given, null included.
    */
   public final void loadRoleLevels(@Nullable Integer roleId) {
      this.getModel().getRoleLevels(roleId, new Function1<BaseResponse<ArrayList<RoleLevelBean>>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ArrayList<RoleLevelBean>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Only a successful response reaches the view; a response that is not a success calls
            // no view method, so the view is told nothing about it.
            if (it.isSuccess()) {
               RoleLevelView view = RolePresenter.this.getView();
               if (view != null) {
                  view.showRoleLevels(it.getData());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<ArrayList<RoleLevelBean>> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         // msg is not checked for null and reaches showLevelError as it is.
         public final void handleError(int code, @Nullable String msg) {
            RoleLevelView view = RolePresenter.this.getView();
            if (view != null) {
               view.showLevelError(code, msg);
            }
         }

         @Override
         public Unit invoke(Integer code, String msg) {
            // A null code throws NullPointerException when it is unboxed to int for handleError.
            this.handleError(code, msg);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Sends roleId, name, hairId and camp to operateRole. The response body is typed Object, and
    * onLevelResult receives the whole response, not its data.
    */
   public final void createRole(@Nullable Integer roleId, @Nullable String name, @Nullable Integer hairId, @Nullable String camp) {
      this.getModel().operateRole(roleId, name, hairId, camp, new Function1<BaseResponse<Object>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<Object> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
               RoleLevelView view = RolePresenter.this.getView();
               if (view != null) {
                  view.onLevelResult(it);
               }
            } else {
               RoleLevelView view = RolePresenter.this.getView();
               if (view != null) {
                  view.showLevelFailure(it.getCode(), it.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<Object> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @Nullable String msg) {
            RoleLevelView view = RolePresenter.this.getView();
            if (view != null) {
               view.showLevelFailure(code, msg);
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
    * Same flow as createRole, but through operateRoleById and with role and status in place of
    * hairId. It uses the same view methods, so the view cannot tell from the call which of the two
    * requests finished.
    */
   public final void updateRole(@Nullable Integer roleId, @Nullable String name, @Nullable Integer role, @Nullable String camp, @Nullable Integer status) {
      this.getModel().operateRoleById(roleId, name, role, camp, status, new Function1<BaseResponse<Object>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<Object> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
               RoleLevelView view = RolePresenter.this.getView();
               if (view != null) {
                  view.onLevelResult(it);
               }
            } else {
               RoleLevelView view = RolePresenter.this.getView();
               if (view != null) {
                  view.showLevelFailure(it.getCode(), it.getMsg());
               }
            }

         }

         @Override
         public Unit invoke(BaseResponse<Object> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @Nullable String msg) {
            RoleLevelView view = RolePresenter.this.getView();
            if (view != null) {
               view.showLevelFailure(code, msg);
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
