package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.LogoutRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import g.m_2;
import g.s.a.b;
import g.s.a.c_2;
import g.s.b.f_2;

import i.f0;

/**
 * Update checks and logout live on separate services, both created once per AppApi.
 */
public final class AppApi extends Placeholder {
    public final app.net.api.AccountApi accountService;
    public final app.net.api.UpdateApi appService;

    {
        ApiClient client = ApiClient.INSTANCE;
        accountService = client.createService(app.net.api.AccountApi.class);
        appService = client.createService(app.net.api.UpdateApi.class);
    }

    /**
     * The update check sends a BaseRequest with no fields set, so the request carries no client
     * version.
     */
    public final void checkUpdate(b<? super BaseResponse<UpdateBean>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        BaseRequest request = new BaseRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        appService.checkClientUpdate(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }

    /**
     * The logout request is a LogoutRequest with no fields set. succ and fail are passed through
     * without wrapper handlers.
     */
    public final void logout(b<? super BaseResponse<Object>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        LogoutRequest request = new LogoutRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        accountService.logout(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }


}
