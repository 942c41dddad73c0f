package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.LatestOrderBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;

import i.f0;

import l.a0.o;

/**
 * getShopDetail returns one ShopBean and getShopList wraps ShopBean in ListBean, so both rely on
 * the same bean shape.
 */
public interface MallApi {
    @o("v1.mall/ptdetail")
    l.d_2<BaseResponse<ShopBean>> getShopDetail(@l.a0.a f0 body);

    @o("v1.mall/getLatestOrder")
    l.d_2<BaseResponse<ListBean<LatestOrderBean>>> getLatestOrders(@l.a0.a f0 body);

    @o("v1.mall/purchase")
    l.d_2<BaseResponse<PurchaseBean>> purchase(@l.a0.a f0 body);

    @o("v1.mall/ptlist")
    l.d_2<BaseResponse<ListBean<ShopBean>>> getShopList(@l.a0.a f0 body);
}
