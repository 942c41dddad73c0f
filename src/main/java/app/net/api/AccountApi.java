/*
 * Declares the account, member and login endpoints as Retrofit POST calls. Each method takes a
 * RequestBody that the caller has already built and returns a Call. The reply's JSON is parsed
 * into BaseResponse with the data type shown. When the proxy comes from ApiClient.createService,
 * the body is encrypted before sending and the reply is decrypted before parsing. Paths are
 * relative to the base URL and are used exactly as written, with or without an .html suffix.
 */
package app.net.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.BonusDetailBean;
import com.alronor.battle.bean.CheckTokenBean;
import com.alronor.battle.bean.GameRecordBean;
import com.alronor.battle.bean.InviteInfoBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.OrderBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.UserInfo;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface AccountApi {

    /**
     * Bound accounts come back as a plain ArrayList, while the ticket and detail lists in this
     * interface use the ListBean wrapper.
     */
    @POST("v1.member_account/mlist")
    retrofit2.Call<BaseResponse<ArrayList<BindAccountBean>>> listBoundAccounts(@retrofit2.http.Body RequestBody body);

    /**
     * With Object as the data type, Gson builds generic maps, lists, strings or numbers from
     * whatever the data holds, and no typed bean is parsed.
     */
    @POST("v1.send_sms/index.html")
    retrofit2.Call<BaseResponse<Object>> sendSms(@retrofit2.http.Body RequestBody body);

    /**
     * getTicketDetails and getTickets share the ListBean of PackageBean shape, so one adapter can
     * show either.
     */
    @POST("v1.member/ticketdet")
    retrofit2.Call<BaseResponse<ListBean<PackageBean>>> getTicketDetails(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/userinfo")
    retrofit2.Call<BaseResponse<UserInfo>> getUserInfo(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/myInviteInfo")
    retrofit2.Call<BaseResponse<InviteInfoBean>> getMyInviteInfo(@retrofit2.http.Body RequestBody body);

    @POST("v1.login/logout.html")
    retrofit2.Call<BaseResponse<Object>> logout(@retrofit2.http.Body RequestBody body);

    @POST("v1.member_account/update")
    retrofit2.Call<BaseResponse<Object>> updateAccount(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/accountdet")
    retrofit2.Call<BaseResponse<ListBean<BonusDetailBean>>> getAccountDetails(@retrofit2.http.Body RequestBody body);

    /**
     * loginQq, register and login all parse their data as AccountInfo, so every one of them yields
     * the same account shape.
     */
    @POST("v1.login/loginQq.html")
    retrofit2.Call<BaseResponse<AccountInfo>> loginQq(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/modifyUserInfo")
    retrofit2.Call<BaseResponse<Object>> modifyUserInfo(@retrofit2.http.Body RequestBody body);

    @POST("v1.member_account/add")
    retrofit2.Call<BaseResponse<Object>> addAccount(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/modifyPassword")
    retrofit2.Call<BaseResponse<Object>> modifyPassword(@retrofit2.http.Body RequestBody body);

    @POST("v1.register/index.html")
    retrofit2.Call<BaseResponse<AccountInfo>> register(@retrofit2.http.Body RequestBody body);

    /**
     * This interface adds no parameters of its own: any token or field the server checks must
     * already be inside the body.
     */
    @POST("v1.login/checkToken.html")
    retrofit2.Call<BaseResponse<CheckTokenBean>> checkToken(@retrofit2.http.Body RequestBody body);

    @POST("v1.password_find/resetPassword")
    retrofit2.Call<BaseResponse<Object>> resetPassword(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/totalscore")
    retrofit2.Call<BaseResponse<ArrayList<GameRecordBean>>> getTotalScore(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/drawShareReward")
    retrofit2.Call<BaseResponse<Object>> drawShareReward(@retrofit2.http.Body RequestBody body);

    @POST("v1.member/ticket")
    retrofit2.Call<BaseResponse<ListBean<PackageBean>>> getTickets(@retrofit2.http.Body RequestBody body);

    @POST("v1.login/index.html")
    retrofit2.Call<BaseResponse<AccountInfo>> login(@retrofit2.http.Body RequestBody body);

    /**
     * withdraw parses its data as an OrderBean, not as Object like the other write calls here.
     */
    @POST("v1.member_withdraw/withdraw")
    retrofit2.Call<BaseResponse<OrderBean>> withdraw(@retrofit2.http.Body RequestBody body);
}
