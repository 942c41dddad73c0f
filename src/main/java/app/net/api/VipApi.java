/*
 * Declares one POST endpoint whose data is parsed as a plain ArrayList of VipButtonBean.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.VipButtonBean;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface VipApi {
    @POST("v1.vip/info")
    retrofit2.Call<BaseResponse<ArrayList<VipButtonBean>>> getVipInfo(@retrofit2.http.Body RequestBody body);
}
