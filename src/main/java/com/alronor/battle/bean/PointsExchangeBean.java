/*
 * Holds a points exchange result: a Double amount, bonus and coin counts, and an order id, the
 * last three bound to snake_case JSON keys. The constructors form a chain. The no-arg one calls
 * the masked constructor, which nulls the arguments selected by its mask and passes the rest to
 * the four-argument constructor.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsExchangeBean {

    private Double amount;

    @SerializedName("bonus_amt")
    private Integer bonusAmt;

    @SerializedName("coin_amt")
    private Integer coinAmt;

    @SerializedName("orderid")
    private String orderId;

    public PointsExchangeBean() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and every field starts null.
        this(null, null, null, null, 15, null);
    }

    public PointsExchangeBean(Double amount, Integer bonusAmt, Integer coinAmt, String orderId) {
        this.amount = amount;
        this.bonusAmt = bonusAmt;
        this.coinAmt = coinAmt;
        this.orderId = orderId;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PointsExchangeBean(Double amount, Integer bonusAmt, Integer coinAmt, String orderId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 (bits 1 and 4) nulls amount and coinAmt but keeps the passed bonusAmt
        // and orderId.
        this((mask & 1) != 0 ? null : amount, (mask & 2) != 0 ? null : bonusAmt, (mask & 4) != 0 ? null : coinAmt, (mask & 8) != 0 ? null : orderId);
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final Integer getBonusAmt() {
        return this.bonusAmt;
    }

    public final Integer getCoinAmt() {
        return this.coinAmt;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setBonusAmt(Integer bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    public final void setCoinAmt(Integer coinAmt) {
        this.coinAmt = coinAmt;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
