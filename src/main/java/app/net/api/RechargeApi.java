/*
 * Declares the coin-detail, payment-type, payment and points-exchange endpoints. Each one posts a
 * body that the caller has built and gets back a typed BaseResponse.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ChargeDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.PointsExchangeBean;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.http.POST;

public interface RechargeApi {
    @POST("v1.member/coindet")
    retrofit2.Call<BaseResponse<ListBean<ChargeDetailBean>>> getCoinDetails(@retrofit2.http.Body RequestBody body);

    @POST("v1.game_pay_type/index.html")
    retrofit2.Call<BaseResponse<ArrayList<PayTypeBean>>> getPayTypes(@retrofit2.http.Body RequestBody body);

    /**
     * Recharge and VIP payments go to different paths but both parse their data as PayBean, so the
     * same code can handle either result.
     */
    @POST("v1.recharge/pay.html")
    retrofit2.Call<BaseResponse<PayBean>> createRechargePayment(@retrofit2.http.Body RequestBody body);

    @POST("v1.vip/pay.html")
    retrofit2.Call<BaseResponse<PayBean>> createVipPayment(@retrofit2.http.Body RequestBody body);

    /**
     * Exchanging points parses its data as a PointsExchangeBean.
     */
    @POST("v1.bonus/exchange")
    retrofit2.Call<BaseResponse<PointsExchangeBean>> exchangePoints(@retrofit2.http.Body RequestBody body);
}
