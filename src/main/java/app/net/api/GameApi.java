/*
 * Declares the match, mapping and game-type endpoints as Retrofit POST calls. Each method sends a
 * body that the caller has built and parses the reply into BaseResponse of the listed type. Some
 * lists come back as a plain ArrayList and others inside ListBean, so the caller must use the
 * shape declared on each method.
 */
package app.net.api;

import com.google.gson.JsonElement;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BuddyInfoBean;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.GameNotifyBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.MatchRoomUrlBean;
import com.alronor.battle.bean.MateInfoBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.RoleLevelBean;
import com.alronor.battle.bean.SignedUserBean;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface GameApi {
    /**
     * Available tickets come back as a plain ArrayList of PackageBean, unlike the ListBean used by
     * the ticket lists in AccountApi.
     */
    @POST("v1.match/getAvalTicket")
    retrofit2.Call<BaseResponse<ArrayList<PackageBean>>> getAvailableTickets(@retrofit2.http.Body RequestBody body);

    @POST("v1.game/getMatchType")
    retrofit2.Call<BaseResponse<ArrayList<GameData>>> getMatchTypes(@retrofit2.http.Body RequestBody body);

    @POST("v1.mapping/getMapInfo")
    retrofit2.Call<BaseResponse<MateInfoBean>> getMapInfo(@retrofit2.http.Body RequestBody body);

    /**
     * inviteToMatch, signUpMatch and cancelSignup carry Object data, so Gson builds only generic
     * maps or values for them.
     */
    @POST("v1.match/invite")
    retrofit2.Call<BaseResponse<Object>> inviteToMatch(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/getMatchSignup")
    retrofit2.Call<BaseResponse<ListBean<SignedUserBean>>> getMatchSignupList(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/buddyinfo")
    retrofit2.Call<BaseResponse<BuddyInfoBean>> getBuddyInfo(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/getMatchRoomUrl")
    retrofit2.Call<BaseResponse<MatchRoomUrlBean>> getMatchRoomUrl(@retrofit2.http.Body RequestBody body);

    /**
     * quickMatch keeps its data as a raw Gson JsonElement, so the caller must inspect the tree and
     * choose how to read it.
     */
    @POST("v1.match/quick")
    retrofit2.Call<BaseResponse<JsonElement>> quickMatch(@retrofit2.http.Body RequestBody body);

    @POST("v1.game_notify/index.html")
    retrofit2.Call<BaseResponse<GameNotifyBean>> getGameNotify(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/detail")
    retrofit2.Call<BaseResponse<GameDetailBean>> getMatchDetail(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/signup")
    retrofit2.Call<BaseResponse<Object>> signUpMatch(@retrofit2.http.Body RequestBody body);

    /**
     * mapMatch and getMyMatches return GameListBean in a plain ArrayList, while getSignupList and
     * getMatchList wrap the same type in ListBean.
     */
    @POST("v1.mapping/mapMatch")
    retrofit2.Call<BaseResponse<ArrayList<GameListBean>>> mapMatch(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/signuplist")
    retrofit2.Call<BaseResponse<ListBean<GameListBean>>> getSignupList(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/cancelSignup")
    retrofit2.Call<BaseResponse<Object>> cancelSignup(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/mylist")
    retrofit2.Call<BaseResponse<ArrayList<GameListBean>>> getMyMatches(@retrofit2.http.Body RequestBody body);

    @POST("v1.game/getGameRole")
    retrofit2.Call<BaseResponse<ArrayList<RoleLevelBean>>> getGameRoles(@retrofit2.http.Body RequestBody body);

    @POST("v1.match/mlist")
    retrofit2.Call<BaseResponse<ListBean<GameListBean>>> getMatchList(@retrofit2.http.Body RequestBody body);
}
