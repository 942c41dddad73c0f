package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that ignores the code and message. It holds no state, so one instance is shared.
 */
public final class NoOpErrorHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
  public final static NoOpErrorHandler instance = new NoOpErrorHandler();

  public NoOpErrorHandler() {
    super(2);
  }

  /**
   * The code must be an Integer and the message a String, or the call throws ClassCastException.
   */
  @Override public Unit invoke(Integer code, String msg) {
    this.handleError(code, msg);
    return Unit.INSTANCE;
  }

  public final void handleError(int code, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }
}
