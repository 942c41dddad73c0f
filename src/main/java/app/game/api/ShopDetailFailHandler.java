package app.game.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a failure code and message unchanged to the caller's fail callback.
 */
public final class ShopDetailFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
  public final Function2<Integer, String, Unit> fail;

  public ShopDetailFailHandler(Function2<? super Integer, ? super String, Unit> fail) {
    super(2);
    this.fail = (Function2<Integer, String, Unit>) fail;
  }

  @Override
  public Unit invoke(Integer p1, String p2) {
    // p1 may be any Number. intValue truncates it, so 3.9 becomes 3. A null p1 throws
    // NullPointerException.
    this.handleShopDetailError(((Number)p1).intValue(), (String)p2);
    return Unit.INSTANCE;
  }

  public final void handleShopDetailError(int code, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.fail.invoke(code, msg);
  }
}
