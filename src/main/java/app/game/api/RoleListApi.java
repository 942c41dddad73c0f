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

import g.m_2;
import g.s.a.b;
import g.s.a.c_2;
import g.s.b.f_2;

import i.f0;

import java.util.ArrayList;

public final class RoleListApi extends Placeholder {
    public final app.net.api.MainTabApi tabService;
    public final app.net.api.RoleApi roleService;

    {
        // Both services come from the one ApiClient.INSTANCE and are built once, when each
        // RoleListApi is created.
        ApiClient apiClient = ApiClient.INSTANCE;
        tabService = apiClient.createService(app.net.api.MainTabApi.class);
        roleService = apiClient.createService(app.net.api.RoleApi.class);
    }

    /**
     * This calls the same tabService.getGameList endpoint as BannerApi.getMainTabs, but passes
     * succ and fail through without wrapper handlers.
     */
    public final void getMainTabs(b<? super BaseResponse<ArrayList<MainTabItem>>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        BaseRequest request = new BaseRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        tabService.getGameList(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }

    /**
     * gameId and serviceType are boxed or reference types, so null can reach the request setters
     * unchanged.
     */
    public final void getRoleList(Integer gameId, String serviceType, b<? super BaseResponse<ArrayList<RoleListBean>>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        RoleListRequest request = new RoleListRequest();
        request.setGameId(gameId);
        request.setServerType(serviceType);
        f0 body = JsonBodyKt.toRequestBody(request);
        roleService.getRoleList(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }

}
