/*
 * Success callback that accepts a response and ignores it; uploadUserInfo in AccountBindPresenter
 * passes this shared instance to createCallback, paired with NoOpErrorHandler.
 */
package app.account;

import com.alronor.battle.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
  public final static NoOpSuccessHandler instance = new NoOpSuccessHandler();

  public NoOpSuccessHandler() {
    super(1);
  }

  @Override public Unit invoke(BaseResponse<Object> response) {
    this.handleResponse((BaseResponse) response);
    return Unit.INSTANCE;
  }

  public final void handleResponse(BaseResponse<Object> it) {
  }
}
