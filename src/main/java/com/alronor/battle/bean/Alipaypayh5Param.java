/*
 * Pairs the mwebUrl string with a referer string; Gson fills mwebUrl from the JSON key mweb_url,
 * while referer is bound under its own field name.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class Alipaypayh5Param {

    @SerializedName("mweb_url")
    private String mwebUrl;
    private String referer;

    public final String getMwebUrl() {
        return this.mwebUrl;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    public final void setReferer(String referer) {
        this.referer = referer;
    }
}
