package app.net.api;

import com.alronor.battle.bean.ActivityBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GiftDetailBean;
import com.alronor.battle.bean.HistoryBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.MeiQiaKefuBean;
import com.alronor.battle.bean.UploadMatchImageBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Welfare activities, gift history and the offline (O2O) match steps. Paths are relative to
 * AppConfig.getBaseUrl(); ApiClient's interceptor encodes the body and decodes the reply.
 */
public interface ActApi {

    /** ActRequest; the reward list comes under dailyRewardList, newaddRewardList or operateRewardList. */
    @POST("v1.act/actInfo")
    Call<BaseResponse<ActivityBean>> actInfo(@Body RequestBody body);

    /** DrawDailyActRewardRequest. */
    @POST("v1.act/drawDailyReward")
    Call<BaseResponse<Object>> drawDailyReward(@Body RequestBody body);

    /** ActRequest: claims the next reward of a newcomer or operations activity. */
    @POST("v1.act/drawReward")
    Call<BaseResponse<Object>> drawReward(@Body RequestBody body);

    /** ActRequest: the recharge tiers (history and monthly welfare). */
    @POST("v1.act/rechargeInfo")
    Call<BaseResponse<HistoryBean>> rechargeInfo(@Body RequestBody body);

    /** DrawHistoryActRewardRequest. */
    @POST("v1.act/drawRechargeReward")
    Call<BaseResponse<Object>> drawRechargeReward(@Body RequestBody body);

    /** ListRequest: the gifts the user received. */
    @POST("v1.act/giftList")
    Call<BaseResponse<ListBean<GiftDetailBean>>> giftList(@Body RequestBody body);

    /** UpdMatchRoomUrlRequest: the room owner sets the room address. */
    @POST("v1.match/updMatchRoomUrl")
    Call<BaseResponse<Object>> updMatchRoomUrl(@Body RequestBody body);

    /** UploadMatchImageRequest. */
    @POST("v1.match/uploadMatchImage")
    Call<BaseResponse<UploadMatchImageBean>> uploadMatchImage(@Body RequestBody body);

    /** UploadMatchResultRequest. */
    @POST("v1.match/uploadMatchResult")
    Call<BaseResponse<Object>> uploadMatchResult(@Body RequestBody body);

    /** The customer-service (MeiQia) config of the offline match screen. */
    @POST("v1.match/kefu")
    Call<BaseResponse<MeiQiaKefuBean>> kefu(@Body RequestBody body);
}
