/*
 * Declares the endpoints that add, update and list roles. Add and update carry Object data, while
 * the list call parses its data as RoleListBean entries.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RoleListBean;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface RoleApi {
    @POST("v1.role/add")
    retrofit2.Call<BaseResponse<Object>> addRole(@retrofit2.http.Body RequestBody body);

    @POST("v1.role/update")
    retrofit2.Call<BaseResponse<Object>> updateRole(@retrofit2.http.Body RequestBody body);

    @POST("v1.role/rolelist")
    retrofit2.Call<BaseResponse<ArrayList<RoleListBean>>> getRoleList(@retrofit2.http.Body RequestBody body);
}
