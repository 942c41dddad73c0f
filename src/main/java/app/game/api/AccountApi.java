/*
 * Builds JSON request bodies for phone registration and sends them through one account service
 * created for each instance. sendRegisterCode posts a code request with the action "register", and
 * register posts the phone, password, code and invite. Each call wraps the caller's succ and fail
 * in small forwarding handler classes before passing them to createCallback, so results reach the
 * caller only through those functions. Nothing in this class stores the phone or links the two
 * calls, so each call must be given its values again.
 */
package app.game.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.RegisterRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class AccountApi extends Placeholder {
    /**
     * Built once in the instance initializer from the shared ApiClient.instance and reused by both
     * requests.
     */
    public final app.net.api.AccountApi accountService;

    {
        ApiClient client = ApiClient.instance;
        accountService = client.createService(app.net.api.AccountApi.class);
    }

    /**
     * Throws before any request is built if phone, succ or fail is null; phone is sent unchanged
     * as the mobile field, with no format check here.
     */
    public final void sendRegisterCode(String phone, Function1<? super BaseResponse<Object>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        GetCodeRequest request = new GetCodeRequest();
        // The action is the fixed string "register", the only action this class ever sets.
        request.setAction("register");
        request.setMobile(phone);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        accountService.sendSms(body).enqueue(ResponseCallbackKt.createCallback(new CodeSuccessHandler(succ), new CodeFailureHandler(fail)));
    }

    /**
     * phone, code, pswd and invite are all passed to Intrinsics.e before the request is built, so invite
     * is required even when the user has none.
     */
    public final void register(String phone, String code, String pswd, String invite,
                               Function1<? super BaseResponse<AccountInfo>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(pswd, "pswd");
        Intrinsics.checkNotNullParameter(invite, "invite");
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        RegisterRequest request = new RegisterRequest();
        // The phone number is also used as the username, and type is fixed to "mobile", so this
        // method only builds phone-based registrations.
        request.setUsername(phone);
        request.setPassword(pswd);
        request.setSmsCode(code);
        request.setType("mobile");
        request.setInviteCode(invite);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // New handlers are made on each call, so every request keeps its own succ and fail.
        accountService.register(body).enqueue(ResponseCallbackKt.createCallback(new RegisterSuccessHandler(succ), new RegisterFailureHandler(fail)));
    }
}
