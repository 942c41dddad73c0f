/*
 * Collects the fields of a payment response: an order id, a pay status, a plain Alipay parameter
 * string, and two nested objects of types Alipaypayh5Param and Wxpayh5Param, each bound to the
 * JSON key in its annotation. No field is initialised, so each stays null until it is set or
 * filled from JSON.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class PayBean {

    @SerializedName("alipay_param")
    private String alipayParam;

    @SerializedName("alipayh5_param")
    private Alipaypayh5Param alipayh5Param;

    @SerializedName("orderid")
    private String orderId;

    /**
     * payStatus is a boxed Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("pay_status")
    private Integer payStatus;

    @SerializedName("wxpayh5_param")
    private Wxpayh5Param wxpayh5Param;

    public final String getAlipayParam() {
        return alipayParam;
    }

    public final Alipaypayh5Param getAlipayh5Param() {
        return alipayh5Param;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final Integer getPayStatus() {
        return payStatus;
    }

    public final Wxpayh5Param getWxpayh5Param() {
        return wxpayh5Param;
    }

    public final void setAlipayParam(String alipayParam) {
        this.alipayParam = alipayParam;
    }

    public final void setAlipayh5Param(Alipaypayh5Param alipaypayh5Param) {
        this.alipayh5Param = alipaypayh5Param;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public final void setWxpayh5Param(Wxpayh5Param wxpayh5Param) {
        this.wxpayh5Param = wxpayh5Param;
    }
}
