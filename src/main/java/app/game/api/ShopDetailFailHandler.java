/*
 * Forwards shop-detail failures to the caller's two-argument callback after unboxing the code and
 * requiring a non-null message.
 */
package app.game.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopDetailFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
  public final Function2<Integer, String, Unit> fail;

  public ShopDetailFailHandler(Function2<? super Integer, ? super String, Unit> fail) {
    super(2);
    this.fail = (Function2<Integer, String, Unit>) fail;
  }

  @Override
  public Unit invoke(Integer p1, String p2) {
    // A null p1 throws NullPointerException.
    this.handleShopDetailError(p1, p2);
    return Unit.INSTANCE;
  }

  public final void handleShopDetailError(int code, String msg) {
    // A null message throws before the wrapped callback runs, so callers can rely on msg being
    // non-null.
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.fail.invoke(code, msg);
  }
}
