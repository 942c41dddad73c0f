package app.game.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.request.BaseRequest;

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

public final class BannerApi extends Placeholder {
    public final app.net.api.MainTabApi tabService;

    {
        // One MainTabApi service serves both banners and main tabs.
        tabService = ApiClient.INSTANCE.createService(app.net.api.MainTabApi.class);
    }

    /**
     * The banner endpoint takes a BaseRequest with no fields set. succ and fail are wrapped in
     * BannerSuccessHandler and BannerFailureHandler before being passed on.
     */
    public final void getBanners(b<? super BaseResponse<ArrayList<BannerBean>>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        BaseRequest request = new BaseRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        tabService.getTopBanners(body).A(ResponseCallbackKt.createCallback(new BannerSuccessHandler(succ), new BannerFailureHandler(fail)));

    }

    /**
     * This uses the same endpoint as RoleListApi.getMainTabs, but wraps its callbacks in MainTab
     * handlers.
     */
    public final void getMainTabs(b<? super BaseResponse<ArrayList<MainTabItem>>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        BaseRequest request = new BaseRequest();
        f0 body = JsonBodyKt.toRequestBody(request);
        tabService.getGameList(body).A(ResponseCallbackKt.createCallback(new MainTabSuccessHandler(succ), new MainTabFailureHandler(fail)));

    }

}
