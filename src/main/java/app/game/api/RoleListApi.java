/*
 * Loads the main tab list and a role list for one game, using a MainTabApi and a RoleApi service.
 * getMainTabs sends an empty BaseRequest, while getRoleList sends the game id and server type.
 * Both hand succ and fail directly to createCallback. getMainTabs posts the same request as
 * BannerApi.getMainTabs, but without its forwarding handler classes.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.RoleListBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.RoleListRequest;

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

public final class RoleListApi extends Placeholder {
    public final app.net.api.MainTabApi tabService;
    public final app.net.api.RoleApi roleService;

    {
        // Both services come from the one ApiClient.instance and are built once, when each
        // RoleListApi is created.
        ApiClient apiClient = ApiClient.instance;
        tabService = apiClient.createService(app.net.api.MainTabApi.class);
        roleService = apiClient.createService(app.net.api.RoleApi.class);
    }

    /**
     * The same getGameList call as in BannerApi, so callers get a list of MainTabItem either way.
     */
    public final void getMainTabs(Function1<? super BaseResponse<ArrayList<MainTabItem>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        BaseRequest request = new BaseRequest();
        RequestBody body = JsonBodyKt.toRequestBody(request);
        tabService.getGameList(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

    /**
     * gameId and serviceType may be null; they are set on the request unchanged, with no check
     * here.
     */
    public final void getRoleList(Integer gameId, String serviceType, Function1<? super BaseResponse<ArrayList<RoleListBean>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        RoleListRequest request = new RoleListRequest();
        request.setGameId(gameId);
        // serviceType becomes the request's server type, the same field RoleApi fills from its own
        // serviceType parameter.
        request.setServerType(serviceType);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        roleService.getRoleList(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

}
