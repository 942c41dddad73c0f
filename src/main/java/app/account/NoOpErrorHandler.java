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
   * The code must be a Number and the message a String, or these casts throw ClassCastException.
   */
  @Override public Unit invoke(Integer code, String msg) {
    this.handleError(((Number) code).intValue(), (String) msg);
    return Unit.INSTANCE;
  }

  public final void handleError(int code, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }
}
