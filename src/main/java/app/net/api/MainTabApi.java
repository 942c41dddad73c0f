package app.net.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * Both calls expect a bare list inside BaseResponse, not a ListBean wrapper.
 */
public interface MainTabApi {
    @o("v1.game/gameList")
    l.d_2<BaseResponse<ArrayList<MainTabItem>>> getGameList(@l.a0.a f0 body);

    @o("v1.game/getTopBanner")
    l.d_2<BaseResponse<ArrayList<BannerBean>>> getTopBanners(@l.a0.a f0 body);
}
