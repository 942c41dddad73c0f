/*
 * Issues shop requests: each public method builds a request bean, serializes it to a JSON body and
 * enqueues an asynchronous call on the mall service, routing the reply through small wrapper
 * handlers back to the caller's success or failure callback. Nothing is returned; results arrive
 * only through those callbacks.
 */
package app.game.api;

import app.base.Placeholder;
import app.net.ApiClient;
import app.net.api.MallApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.request.PurchaseRequest;
import com.alronor.battle.bean.request.ShopDetailRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class ShopRepository extends Placeholder {
  /**
   * Created once, when the repository is constructed, and shared by both request methods.
   */
  public final MallApi shopService = ApiClient.instance.createService(MallApi.class);

  /**
   * 获取商品信息
   */
  public final void loadShopDetail(Integer goodsId, Function1<? super BaseResponse<ShopBean>, Unit> succ,
                            Function2<? super Integer, ? super String, Unit> fail) {
    Intrinsics.checkNotNullParameter(succ, "succ");
    Intrinsics.checkNotNullParameter(fail, "fail");
    ShopDetailRequest request = new ShopDetailRequest();
    // goodsId is not checked, so a null id is placed in the request as is.
    request.setProduct_id(goodsId);
    RequestBody requestBody = JsonBodyKt.toRequestBody(request);
    shopService.getShopDetail(requestBody).enqueue(ResponseCallbackKt.createCallback(new ShopDetailSuccessHandler(succ), new ShopDetailFailHandler(fail)));
  }

  /**
   * 兑换商品
   */
  public final void purchase(Integer goodsId, String price, Function1<? super BaseResponse<PurchaseBean>, Unit> succ,
                   Function2<? super Integer, ? super String, Unit> fail) {
    Intrinsics.checkNotNullParameter(succ, "succ");
    Intrinsics.checkNotNullParameter(fail, "fail");
    PurchaseRequest request = new PurchaseRequest();
    request.setProduct_id(goodsId);
    // The price string is sent unchanged as the total amount; no parsing or validation happens
    // here.
    request.setTotal_amount(price);
    RequestBody requestBody = JsonBodyKt.toRequestBody(request);
    shopService.purchase(requestBody).enqueue(ResponseCallbackKt.createCallback(new PurchaseSuccessHandler(succ), new PurchaseFailHandler(fail)));
  }
}
