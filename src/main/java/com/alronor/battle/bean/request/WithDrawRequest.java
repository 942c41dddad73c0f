/*
 * Withdrawal request body that does not extend BaseRequest, unlike the other requests, and fills
 * its own identifying fields when it is built. Only amount and realAmount can be set. appid,
 * gameid, channel_id, device and imeil are final and are read from AppConfig, AppUtils and
 * DeviceIds in the constructor.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceIds;

public final class WithDrawRequest {

    private String amount;

    /**
     * realAmount goes out under real_amount, while amount keeps its field name.
     */
    @SerializedName("real_amount")
    private String realAmount;

    private final int appid;

    private final int gameid;

    private final int channel_id;

    private final int device;

    private final String imeil;

    /**
     * The sources are read once per instance, so a request built before those sources change keeps
     * the old values for its whole life.
     */
    public WithDrawRequest() {
        int channelId = AppConfig.getChannelId();
        this.appid = channelId;
        int retryCount = AppConfig.getRetryCount();
        this.gameid = retryCount;
        int readChannelCode = AppUtils.readChannelCode();
        this.channel_id = readChannelCode;
        this.device = 1;
        this.imeil = DeviceIds.getDeviceIdentifier();
    }

    public final String getAmount() {
        return amount;
    }

    public final int getAppid() {
        return appid;
    }

    public final int getChannel_id() {
        return channel_id;
    }

    public final int getDevice() {
        return device;
    }

    public final int getGameid() {
        return gameid;
    }

    public final String getImeil() {
        return imeil;
    }

    public final String getRealAmount() {
        return realAmount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }
}
