/*
 * Requests one page of the game list through a GameApi service built for each instance. The page
 * number is sent as JSON, and succ and fail go directly to createCallback without wrapper
 * handlers.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.ListRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class GameListApi extends Placeholder {
    public final app.net.api.GameApi gameService;

    {
        ApiClient client = ApiClient.instance;
        gameService = client.createService(app.net.api.GameApi.class);
    }

    /**
     * page is copied into the request as given, with no range check here, so a zero or negative
     * page is sent unchanged.
     */
    public final void getGameList(int page, Function1<? super BaseResponse<ListBean<GameListBean>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        ListRequest request = new ListRequest();
        request.setPage(page);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // The request goes to the service's getSignupList call, and its result is typed as a
        // ListBean of GameListBean.
        gameService.getSignupList(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }
}
