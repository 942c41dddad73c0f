/*
 * Passes each shop-detail response to the caller's callback, adapting the caller's wildcard-typed
 * function to the exact type the network callback needs.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ShopBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopDetailSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<ShopBean>, Unit> {
  public final Function1<BaseResponse<ShopBean>, Unit> succ;

  public ShopDetailSuccessHandler(Function1<? super BaseResponse<ShopBean>, Unit> succ) {
    super(1);
    // The raw-type cast drops the ? super wildcard, which holds because this callback only ever
    // receives BaseResponse<ShopBean> values.
    this.succ = (Function1<BaseResponse<ShopBean>, Unit>) (Function1) succ;
  }

  @Override
  public Unit invoke(BaseResponse<ShopBean> p1) {
    this.handleShopDetail(p1);
    return Unit.INSTANCE;
  }

  public final void handleShopDetail(BaseResponse<ShopBean> it) {
    Intrinsics.checkNotNullExpressionValue(it, "it");
    this.succ.invoke(it);
  }
}
