/*
 * Declares the sign-in endpoints: signIn carries Object data, and getSignInInfo parses its data as
 * a CheckInCount.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.CheckInCount;

import okhttp3.RequestBody;

import retrofit2.http.POST;

public interface SignInApi {
    @POST("v1.bonus/signin")
    retrofit2.Call<BaseResponse<Object>> signIn(@retrofit2.http.Body RequestBody body);

    @POST("v1.bonus/getSignin")
    retrofit2.Call<BaseResponse<CheckInCount>> getSignInInfo(@retrofit2.http.Body RequestBody body);
}
