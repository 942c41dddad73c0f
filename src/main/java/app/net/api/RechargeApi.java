package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ChargeDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.PointsExchangeBean;

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * Both payment calls share PayBean, so a change to it affects both flows.
 */
public interface RechargeApi {
    /**
     * Wrapped in ListBean, while getPayTypes returns a bare list.
     */
    @o("v1.member/coindet")
    l.d_2<BaseResponse<ListBean<ChargeDetailBean>>> getCoinDetails(@l.a0.a f0 body);

    @o("v1.game_pay_type/index.html")
    l.d_2<BaseResponse<ArrayList<PayTypeBean>>> getPayTypes(@l.a0.a f0 body);

    @o("v1.recharge/pay.html")
    l.d_2<BaseResponse<PayBean>> createRechargePayment(@l.a0.a f0 body);

    @o("v1.vip/pay.html")
    l.d_2<BaseResponse<PayBean>> createVipPayment(@l.a0.a f0 body);

    @o("v1.bonus/exchange")
    l.d_2<BaseResponse<PointsExchangeBean>> exchangePoints(@l.a0.a f0 body);
}
