/*
 * Declares the mall endpoints. The product list and the latest orders come back inside ListBean,
 * while a single product detail and a purchase each parse to one bean.
 */
package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.LatestOrderBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;

import okhttp3.RequestBody;

import retrofit2.http.POST;

public interface MallApi {
    @POST("v1.mall/ptdetail")
    retrofit2.Call<BaseResponse<ShopBean>> getShopDetail(@retrofit2.http.Body RequestBody body);

    @POST("v1.mall/getLatestOrder")
    retrofit2.Call<BaseResponse<ListBean<LatestOrderBean>>> getLatestOrders(@retrofit2.http.Body RequestBody body);

    /**
     * purchase parses its reply data as a PurchaseBean.
     */
    @POST("v1.mall/purchase")
    retrofit2.Call<BaseResponse<PurchaseBean>> purchase(@retrofit2.http.Body RequestBody body);

    @POST("v1.mall/ptlist")
    retrofit2.Call<BaseResponse<ListBean<ShopBean>>> getShopList(@retrofit2.http.Body RequestBody body);
}
