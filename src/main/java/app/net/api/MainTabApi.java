/*
 * Declares two POST endpoints for the main tabs: one returns the game list as MainTabItem entries
 * and the other returns top banners as BannerBean entries.
 */
package app.net.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface MainTabApi {
    @POST("v1.game/gameList")
    retrofit2.Call<BaseResponse<ArrayList<MainTabItem>>> getGameList(@retrofit2.http.Body RequestBody body);

    @POST("v1.game/getTopBanner")
    retrofit2.Call<BaseResponse<ArrayList<BannerBean>>> getTopBanners(@retrofit2.http.Body RequestBody body);
}
