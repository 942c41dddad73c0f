/*
 * Declares a single POST endpoint whose reply data is parsed as a ListBean of PointsDetailBean.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PointsDetailBean;

import okhttp3.RequestBody;

import retrofit2.http.POST;

public interface BonusApi {
    @POST("v1.member/bonusdet")
    retrofit2.Call<BaseResponse<ListBean<PointsDetailBean>>> getBonusDetails(@retrofit2.http.Body RequestBody body);
}
