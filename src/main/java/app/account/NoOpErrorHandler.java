package app.account;

import g.m_2;
import g.s.a.c_2;
import g.s.b.f_2;
import g.s.b.g_2;

/**
 * Error callback that ignores the code and message. It holds no state, so one instance is shared.
 */
public final class NoOpErrorHandler extends g_2 implements c_2<Integer, String, m_2> {
  public final static NoOpErrorHandler instance = new NoOpErrorHandler();

  public NoOpErrorHandler() {
    super(2);
  }

  /**
   * The code must be a Number and the message a String, or these casts throw ClassCastException.
   */
  @Override public Object c(Object code, Object msg) {
    this.handleError(((Number) code).intValue(), (String) msg);
    return m_2.a;
  }

  public final void handleError(int code, String msg) {
    f_2.e(msg, "msg");
  }
}
