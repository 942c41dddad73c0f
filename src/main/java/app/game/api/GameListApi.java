package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.ListRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import g.m_2;
import g.s.a.b;
import g.s.a.c_2;
import g.s.b.f_2;

import i.f0;

public final class GameListApi extends Placeholder {
    public final app.net.api.GameApi gameService;

    {
        ApiClient client = ApiClient.INSTANCE;
        gameService = client.createService(app.net.api.GameApi.class);
    }

    /**
     * page is an int, so it is never null, unlike the Integer ids elsewhere. The request goes to
     * getSignupList, not to an endpoint named after this method.
     */
    public final void getGameList(int page, b<? super BaseResponse<ListBean<GameListBean>>, m_2> succ, c_2<? super Integer, ? super String, m_2> fail) {
        f_2.e(succ, "succ");
        f_2.e(fail, "fail");
        ListRequest request = new ListRequest();
        request.setPage(page);
        f0 body = JsonBodyKt.toRequestBody(request);
        gameService.getSignupList(body).A(ResponseCallbackKt.createCallback(succ, fail));
    }
}
