/*
 * Adapts a caller's purchase-failure callback into the two-argument function the network callback
 * expects, unboxing the code and rejecting a null message before forwarding both unchanged.
 */
package app.game.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
  public final Function2<Integer, String, Unit> fail;

  public PurchaseFailHandler(Function2<? super Integer, ? super String, Unit> fail) {
    super(2);
    this.fail = (Function2<Integer, String, Unit>) fail;
  }

  @Override
  public Unit invoke(Integer p1, String p2) {
    // A null p1 throws here during unboxing, before the wrapped callback is reached.
    this.handlePurchaseError(((Number)p1).intValue(), (String)p2);
    return Unit.INSTANCE;
  }

  public final void handlePurchaseError(int code, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.fail.invoke(code, msg);
  }
}
