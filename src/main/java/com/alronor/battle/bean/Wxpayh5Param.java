/*
 * Holds the mweb_url, prepay_id, referer and trade_type values of a payment response as parsed by
 * Gson. All four are Strings left null when their key is absent, with plain accessors and no
 * logic.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class Wxpayh5Param {


    @SerializedName("mweb_url")
    private String mwebUrl;

    @SerializedName("prepay_id")
    private String prepayId;

    /**
     * Has no annotation, so Gson maps it to a key named referer.
     */
    private String referer;
    @SerializedName("trade_type")
    private String tradeType;


    public String getMwebUrl() {
        return this.mwebUrl;
    }

    public void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getReferer() {
        return this.referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

}
