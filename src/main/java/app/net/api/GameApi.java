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

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * The generic type must match the reply's shape: getSignupList and getMatchList wrap GameListBean
 * in ListBean, while quickMatch and getMyMatches return a bare list of it.
 */
public interface GameApi {
    /**
     * A bare list here, while AccountApi's ticket calls wrap PackageBean in ListBean.
     */
    @o("v1.match/getAvalTicket")
    l.d_2<BaseResponse<ArrayList<PackageBean>>> getAvailableTickets(@l.a0.a f0 body);

    @o("v1.game/getMatchType")
    l.d_2<BaseResponse<ArrayList<GameData>>> getMatchTypes(@l.a0.a f0 body);

    @o("v1.mapping/getMapInfo")
    l.d_2<BaseResponse<MateInfoBean>> getMapInfo(@l.a0.a f0 body);

    @o("v1.match/invite")
    l.d_2<BaseResponse<Object>> inviteToMatch(@l.a0.a f0 body);

    @o("v1.match/getMatchSignup")
    l.d_2<BaseResponse<ListBean<SignedUserBean>>> getMatchSignupList(@l.a0.a f0 body);

    @o("v1.match/buddyinfo")
    l.d_2<BaseResponse<BuddyInfoBean>> getBuddyInfo(@l.a0.a f0 body);

    @o("v1.match/getMatchRoomUrl")
    l.d_2<BaseResponse<MatchRoomUrlBean>> getMatchRoomUrl(@l.a0.a f0 body);

    @o("v1.match/quick")
    l.d_2<BaseResponse<ArrayList<GameListBean>>> quickMatch(@l.a0.a f0 body);

    @o("v1.game_notify/index.html")
    l.d_2<BaseResponse<GameNotifyBean>> getGameNotify(@l.a0.a f0 body);

    @o("v1.match/detail")
    l.d_2<BaseResponse<GameDetailBean>> getMatchDetail(@l.a0.a f0 body);

    @o("v1.match/signup")
    l.d_2<BaseResponse<Object>> signUpMatch(@l.a0.a f0 body);

    /**
     * Data stays a raw JsonElement, so callers must interpret its shape themselves.
     */
    @o("v1.mapping/mapMatch")
    l.d_2<BaseResponse<JsonElement>> mapMatch(@l.a0.a f0 body);

    @o("v1.match/signuplist")
    l.d_2<BaseResponse<ListBean<GameListBean>>> getSignupList(@l.a0.a f0 body);

    @o("v1.match/cancelSignup")
    l.d_2<BaseResponse<Object>> cancelSignup(@l.a0.a f0 body);

    @o("v1.match/mylist")
    l.d_2<BaseResponse<ArrayList<GameListBean>>> getMyMatches(@l.a0.a f0 body);

    @o("v1.game/getGameRole")
    l.d_2<BaseResponse<ArrayList<RoleLevelBean>>> getGameRoles(@l.a0.a f0 body);

    @o("v1.match/mlist")
    l.d_2<BaseResponse<ListBean<GameListBean>>> getMatchList(@l.a0.a f0 body);
}
