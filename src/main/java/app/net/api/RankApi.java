/*
 * Declares one POST endpoint whose data is parsed as a RankListBean.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RankListBean;

import okhttp3.RequestBody;

import retrofit2.http.POST;

public interface RankApi {
    @POST("v1.member/rank")
    retrofit2.Call<BaseResponse<RankListBean>> getRankList(@retrofit2.http.Body RequestBody body);
}
