package app.game.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

import java.util.ArrayList;

/**
 * Wraps a banner success callback so it can be passed where the exact response type is required.
 */
public final class BannerSuccessHandler extends g_2 implements b<BaseResponse<ArrayList<BannerBean>>, m_2> {
    public final  b<BaseResponse<ArrayList<BannerBean>>, m_2> f;
    public BannerSuccessHandler(b<? super BaseResponse<ArrayList<BannerBean>>, m_2> f) {
        super(1);
        // This unchecked cast narrows the ? super type. It holds only while d is given banner
        // responses.
        this.f = (b<BaseResponse<ArrayList<BannerBean>>, m_2>) f;
    }

    @Override
    public Object d(Object response) {
        // This generic cast is unchecked, so a wrong element type surfaces only when a list item
        // is used.
        onSuccess((BaseResponse<ArrayList<BannerBean>>) response);
        return m_2.a;
    }

    public final void onSuccess(BaseResponse<ArrayList<BannerBean>> it) {
        f.d(it);
    }
}
