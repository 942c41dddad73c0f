/*
 * Request body that names a product by id, a total amount as a string and a quantity, on top of
 * the BaseRequest fields.
 */
package com.alronor.battle.bean.request;

public final class PurchaseRequest extends BaseRequest {
    private Integer product_id;
    private String total_amount;
    /**
     * Defaults to 1, so a caller that never calls setNum sends a quantity of one; setNum(null)
     * clears it, since the field is boxed.
     */
    private Integer num = 1;

    public final Integer getNum() {
        return this.num;
    }

    public final Integer getProduct_id() {
        return this.product_id;
    }

    public final String getTotal_amount() {
        return this.total_amount;
    }

    public final void setNum(Integer num) {
        this.num = num;
    }

    public final void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public final void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
