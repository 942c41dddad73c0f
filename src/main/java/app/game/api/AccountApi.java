package app.game.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.RegisterRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import g.m_2;
import g.s.a.b;
import g.s.a.c_2;
import g.s.b.f_2;

import i.f0;

public final class AccountApi extends Placeholder {
    public final app.net.api.AccountApi accountService;

    {
        ApiClient client = ApiClient.INSTANCE;
        accountService = client.createService(app.net.api.AccountApi.class);
    }

    /**
     * The action is always "register", so this method cannot request codes for any other action.
     */
    public final void sendRegisterCode(String phone, b<? super BaseResponse<Object>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(phone, "phone");
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        GetCodeRequest request = new GetCodeRequest();
        request.setAction("register");
        request.setMobile(phone);
        f0 body = JsonBodyKt.toRequestBody(request);
        // The callbacks are wrapped in CodeSuccessHandler and CodeFailureHandler.
        accountService.sendSms(body).A(ResponseCallbackKt.createCallback(new CodeSuccessHandler(succ), new CodeFailureHandler(fail)));
    }

    /**
     * phone, code, pswd and invite are all passed to f_2.e before the request is built, so invite
     * is required even when the user has none.
     */
    public final void register(String phone, String code, String pswd, String invite,
                               b<? super BaseResponse<AccountInfo>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(phone, "phone");
        f_2.e(code, "code");
        f_2.e(pswd, "pswd");
        f_2.e(invite, "invite");
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        RegisterRequest request = new RegisterRequest();
        // The phone number doubles as the username. type is fixed to "mobile", matching that
        // choice.
        request.setUsername(phone);
        // The password is placed in the JSON body exactly as it was given.
        request.setPassword(pswd);
        request.setSmsCode(code);
        request.setType("mobile");
        request.setInviteCode(invite);
        f0 body = JsonBodyKt.toRequestBody(request);
        accountService.register(body).A(ResponseCallbackKt.createCallback(new RegisterSuccessHandler(succ), new RegisterFailureHandler(fail)));
    }
}
