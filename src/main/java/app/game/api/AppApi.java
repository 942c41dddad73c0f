/*
 * Sends an update check through the update service and a logout through the account service, both
 * created once for each instance from ApiClient.instance. Each method serializes a fresh request
 * object to JSON and hands the caller's succ and fail straight to createCallback, without the
 * forwarding handler classes that other classes here use. The two calls share no state and can run
 * in any order.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.LogoutRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class AppApi extends Placeholder {
    public final app.net.api.AccountApi accountService;
    public final app.net.api.UpdateApi appService;

    {
        ApiClient client = ApiClient.instance;
        accountService = client.createService(app.net.api.AccountApi.class);
        appService = client.createService(app.net.api.UpdateApi.class);
    }

    public final void checkUpdate(Function1<? super BaseResponse<UpdateBean>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        // No fields are set on this BaseRequest, so its default serialized form is the whole
        // update query.
        BaseRequest request = new BaseRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        appService.checkClientUpdate(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

    public final void logout(Function1<? super BaseResponse<Object>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        // No fields are set on the LogoutRequest, and this class holds no session state of its own
        // to clear.
        LogoutRequest request = new LogoutRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        accountService.logout(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }


}
