package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

import java.util.ArrayList;

/**
 * Wraps a main-tab success callback. It is the same shape as BannerSuccessHandler, with
 * MainTabItem as the element type.
 */
public final class MainTabSuccessHandler extends g_2 implements b<BaseResponse<ArrayList<MainTabItem>>, m_2> {
    public final  b<BaseResponse<ArrayList<MainTabItem>>, m_2> f;

    public MainTabSuccessHandler(b<? super BaseResponse<ArrayList<MainTabItem>>, m_2> f) {
        super(1);
        // This unchecked cast narrows the ? super type and is valid only for responses carrying
        // MainTabItem lists.
        this.f = (b<BaseResponse<ArrayList<MainTabItem>>, m_2>) f;
    }

    @Override
    public Object d(Object response) {
        this.onSuccess((BaseResponse<ArrayList<MainTabItem>>) response);
        return m_2.a;
    }

    public final void onSuccess(BaseResponse<ArrayList<MainTabItem>> it) {
        f.d(it);
    }
}
