/*
 * Declares two POST endpoints: one checks for a client update and parses an UpdateBean, and the
 * other fetches the app setting as an ApplicationSetting.
 */
package app.net.api;

import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;

import okhttp3.RequestBody;

import retrofit2.http.POST;

public interface UpdateApi {
    @POST("v1.check_update/checkClientUpdate.html")
    retrofit2.Call<BaseResponse<UpdateBean>> checkClientUpdate(@retrofit2.http.Body RequestBody body);

    @POST("v1.check_update/setting")
    retrofit2.Call<BaseResponse<ApplicationSetting>> getAppSetting(@retrofit2.http.Body RequestBody body);
}
