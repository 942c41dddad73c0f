/*
 * Loads one shop item and buys it for a ShopPurchaseView through a ShopRepository. Both calls hand
 * the repository a result function and an error function and send the outcome to the view. The
 * item goes to showPurchasedItem and its failures to showPurchaseError; a purchase goes to
 * showPurchase and its failures to showPurchaseFailure. A failed purchase response with code -23
 * also starts VipActivity from the view's Context. No loading state is shown here.
 */
package app.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import app.base.ViewContext;
import app.game.api.ShopRepository;
import app.util.AppUtils;
import app.view.ShopPurchaseView;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.ui.activity.VipActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPresenter extends BaseViewModel<ShopPurchaseView> {
   /**
    * Created with the presenter and used by both loadShop and purchase.
    */
   public final ShopRepository model = new ShopRepository();

   /**
    * id is forwarded as given, null included.
    */
   public final void loadShop(@Nullable Integer id) {
      this.model.loadShopDetail(id, new Function1<BaseResponse<ShopBean>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<ShopBean> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
               // getView is cast to ShopPurchaseView at each use, and a null view skips the call.
               ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
               if (view != null) {
                  view.showPurchasedItem(it.getData());
               }
            } else {
               ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
               if (view != null) {
                  view.showPurchaseError(it.getCode(), it.getMsg());
               }
            }
         }

         @Override
         public Unit invoke(BaseResponse<ShopBean> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
            if (view != null) {
               view.showPurchaseError(code, msg);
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
    * id and password go to the repository unchanged; this method neither checks nor keeps the
    * password.
    */
   public final void purchase(@Nullable Integer id, @Nullable String password) {
      this.model.purchase(id, password, new Function1<BaseResponse<PurchaseBean>, Unit>() {
         public final void handleResult(@NonNull BaseResponse<PurchaseBean> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccess()) {
               ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
               if (view != null) {
                  view.showPurchase(it.getData());
               }
            } else {
               // code -23 opens the VIP screen before the failure is shown
               if (it.getCode() == -23) {
                  // The view is read as a ViewContext only to get an Android Context. A null view
                  // or a null context skips the navigation, and the failure is still shown below.
                  ViewContext viewContext = (ViewContext)ShopPresenter.this.getView();
                  if (viewContext != null) {
                     Context context = viewContext.asContext();
                     if (context != null) {
                        AppUtils.startActivity(context, VipActivity.class, null, false);
                     }
                  }
               }

               // Runs for every failed response, -23 included, after any navigation.
               ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
               if (view != null) {
                  view.showPurchaseFailure(it.getCode(), it.getMsg());
               }
            }
         }

         @Override
         public Unit invoke(BaseResponse<PurchaseBean> response) {
            this.handleResult(response);
            return Unit.INSTANCE;
         }
      }, new Function2<Integer, String, Unit>() {
         // Transport errors never open VipActivity, even with code -23; only a failed response
         // does.
         public final void handleError(int code, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            ShopPurchaseView view = (ShopPurchaseView)ShopPresenter.this.getView();
            if (view != null) {
               view.showPurchaseFailure(code, msg);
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
