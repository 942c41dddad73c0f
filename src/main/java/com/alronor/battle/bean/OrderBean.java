/*
 * Wraps a single order id, read from the JSON key orderid and kept as a nullable string.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class OrderBean {
    @SerializedName("orderid")
    private String orderId;

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
