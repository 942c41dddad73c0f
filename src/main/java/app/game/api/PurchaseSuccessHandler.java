/*
 * Wraps a caller's purchase-success callback so it can be handed to the network callback factory;
 * each response is checked for null and then passed to the wrapped callback unchanged, without
 * looking at its success flag.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PurchaseBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<PurchaseBean>, Unit> {
  public final Function1<BaseResponse<PurchaseBean>, Unit> succ;

  public PurchaseSuccessHandler(Function1<? super BaseResponse<PurchaseBean>, Unit> succ) {
    super(1);
    this.succ = (Function1<BaseResponse<PurchaseBean>, Unit>) (Function1) succ;
  }

  @Override
  public Unit invoke(BaseResponse<PurchaseBean> p1) {
    this.handlePurchase((BaseResponse)p1);
    return Unit.INSTANCE;
  }

  public final void handlePurchase(BaseResponse<PurchaseBean> it) {
    // A null response throws here, so the wrapped callback never receives null.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    this.succ.invoke(it);
  }
}
