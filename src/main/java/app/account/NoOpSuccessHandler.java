package app.account;

import com.alronor.battle.bean.BaseResponse;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

/**
 * Success callback that ignores the response. It holds no state, so the one shared instance serves
 * every request.
 */
public final class NoOpSuccessHandler extends g_2 implements b<BaseResponse<Object>, m_2> {
  public final static NoOpSuccessHandler instance = new NoOpSuccessHandler();

  public NoOpSuccessHandler() {
    super(1);
  }

  @Override public Object d(Object response) {
    this.handleResponse((BaseResponse) response);
    return m_2.a;
  }

  /**
   * Intentionally empty, so the response is discarded.
   */
  public final void handleResponse(BaseResponse<Object> it) {
  }
}
