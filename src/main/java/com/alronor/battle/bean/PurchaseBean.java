/*
 * Holds a purchase response: a Double amount, a coin count bound to the JSON key coin_amt, and an
 * orderid matched by its own field name.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class PurchaseBean {

    /**
     * Double and Integer are boxed, so both stay null when the value is absent rather than
     * defaulting to zero.
     */
    private Double amount;

    @SerializedName("coin_amt")
    private Integer coinAmt;

    private String orderid;

    public final Double getAmount() {
        return amount;
    }

    public final Integer getCoinAmt() {
        return coinAmt;
    }

    public final String getOrderid() {
        return orderid;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setCoinAmt(Integer coinAmt) {
        this.coinAmt = coinAmt;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
