/*
 * Fetches the top banner list and the main tab list through one MainTabApi service built for each
 * instance. Both methods send an empty BaseRequest as JSON and wrap succ and fail in the banner or
 * main tab handler classes. Those handlers only forward the response, or the code and message, to
 * the caller's functions. The two requests are independent and may be issued in any order.
 */
package app.game.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.request.BaseRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.ArrayList;

public final class BannerApi extends Placeholder {
    public final app.net.api.MainTabApi tabService;

    {
        tabService = ApiClient.instance.createService(app.net.api.MainTabApi.class);
    }

    public final void getBanners(Function1<? super BaseResponse<ArrayList<BannerBean>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        BaseRequest request = new BaseRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // Banners come from getTopBanners, and the handlers pass the ArrayList of BannerBean on
        // unchanged.
        tabService.getTopBanners(body).enqueue(ResponseCallbackKt.createCallback(new BannerSuccessHandler(succ), new BannerFailureHandler(fail)));

    }

    public final void getMainTabs(Function1<? super BaseResponse<ArrayList<MainTabItem>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        BaseRequest request = new BaseRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // Main tabs come from the service's getGameList call, whose result is typed as a list of
        // MainTabItem.
        tabService.getGameList(body).enqueue(ResponseCallbackKt.createCallback(new MainTabSuccessHandler(succ), new MainTabFailureHandler(fail)));

    }

}
