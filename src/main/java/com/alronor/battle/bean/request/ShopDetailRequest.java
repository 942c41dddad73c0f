/*
 * Request body that adds a single product id to the BaseRequest fields; the id is null until
 * setProduct_id is called.
 */
package com.alronor.battle.bean.request;

public final class ShopDetailRequest extends BaseRequest {
    private Integer product_id;

    public final Integer getProduct_id() {
        return this.product_id;
    }

    public final void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }
}
