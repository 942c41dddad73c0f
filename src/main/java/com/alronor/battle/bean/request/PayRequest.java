/*
 * Gson-mapped request body for a payment call: it extends BaseRequest with an amount, a level, a
 * pay type, a product name and a real amount, each read and written through plain getters and
 * setters.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class PayRequest extends BaseRequest {

    private String amount;

    /**
     * Boxed, so it stays null until a level is set instead of defaulting to 0 like a primitive
     * int.
     */
    private Integer level;

    /**
     * The annotation fixes the JSON key as paytype whatever the Java field is called, so renaming
     * the field keeps the wire format.
     */
    @SerializedName("paytype")
    private String payType;

    @SerializedName("productname")
    private String productName;

    /**
     * amount and realAmount are held as strings, so any number formatting is up to the caller and
     * goes out exactly as given.
     */
    @SerializedName("real_amount")
    private String realAmount;

    public final String getAmount() {
        return amount;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getPayType() {
        return payType;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getRealAmount() {
        return realAmount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setPayType(String payType) {
        this.payType = payType;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }
}
