/*
 * Runs a token check and fetches game notices. checkToken sends a CheckTokenRequest to the account
 * service and wraps succ and fail in TokenSuccessHandler and TokenFailureHandler. getGameNotify
 * sends an empty BaseRequest to the game service and passes succ and fail straight through. The
 * two calls use separate services and share no state, so their order does not matter here.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class TokenApi extends Placeholder {
    public final app.net.api.AccountApi accountService;
    public final app.net.api.GameApi gameService;

    {
        ApiClient client = ApiClient.instance;
        // The account and game services are created once per TokenApi from the shared
        // ApiClient.instance.
        accountService = client.createService(app.net.api.AccountApi.class);
        gameService = client.createService(app.net.api.GameApi.class);
    }

    public final void checkToken(Function1<? super BaseResponse<CheckTokenBean>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        // No fields are set here, so the body holds only what CheckTokenRequest and the JSON
        // conversion supply themselves.
        CheckTokenRequest request = new CheckTokenRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        accountService.checkToken(body).enqueue(ResponseCallbackKt.createCallback(new TokenSuccessHandler(succ), new TokenFailureHandler(fail)));
    }

    public final void getGameNotify(Function1<? super BaseResponse<GameNotifyBean>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        BaseRequest request = new BaseRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // Unlike checkToken, the callbacks are not wrapped, so createCallback receives the
        // caller's own functions.
        gameService.getGameNotify(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

}
