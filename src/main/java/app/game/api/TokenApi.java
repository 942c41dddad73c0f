package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.CheckTokenBean;
import com.alronor.battle.bean.GameNotifyBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.CheckTokenRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import g.m_2;
import g.s.a.b;
import g.s.a.c_2;
import g.s.b.f_2;

import i.f0;

public final class TokenApi extends Placeholder {
    public final app.net.api.AccountApi accountService;
    public final app.net.api.GameApi gameService;

    {
        ApiClient client = ApiClient.INSTANCE;
        // The account and game services are created once per TokenApi from the shared
        // ApiClient.INSTANCE.
        accountService = client.createService(app.net.api.AccountApi.class);
        gameService = client.createService(app.net.api.GameApi.class);
    }

    /**
     * The token check sends a CheckTokenRequest with no fields set. Its callbacks are wrapped in
     * the Token handlers.
     */
    public final void checkToken(b<? super BaseResponse<CheckTokenBean>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        CheckTokenRequest request = new CheckTokenRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        accountService.checkToken(body).A(ResponseCallbackKt.createCallback(new TokenSuccessHandler(succ), new TokenFailureHandler(fail)));
    }

    /**
     * Unlike checkToken, this passes succ and fail straight through without wrapper handlers.
     */
    public final void getGameNotify(b<? super BaseResponse<GameNotifyBean>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        BaseRequest request = new BaseRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        gameService.getGameNotify(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }

}
