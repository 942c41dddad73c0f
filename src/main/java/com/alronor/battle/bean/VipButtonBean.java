/*
 * Describes one VIP purchase option parsed by Gson: its level, amount and the send_month,
 * send_coin, send_bonus and send_zs_coin values that come with it. Every field is a primitive int,
 * so any key missing from the JSON leaves 0, never null.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class VipButtonBean {

    // Fields
    private int level;
    /**
     * level and amount carry no annotation, so under Gson's default naming their JSON keys are the
     * field names themselves.
     */
    private int amount;
    @SerializedName("send_month")
    private int sendMonth;
    @SerializedName("send_coin")
    private int sendCoin;
    @SerializedName("send_bonus")
    private int sendBonus;

    @SerializedName("send_zs_coin")
    private int sendZsCoin;

    // Methods
    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSendMonth() {
        return this.sendMonth;
    }

    public void setSendMonth(int sendMonth) {
        this.sendMonth = sendMonth;
    }

    public int getSendCoin() {
        return this.sendCoin;
    }

    public void setSendCoin(int sendCoin) {
        this.sendCoin = sendCoin;
    }

    public int getSendBonus() {
        return this.sendBonus;
    }

    public void setSendBonus(int sendBonus) {
        this.sendBonus = sendBonus;
    }

    public int getSendZsCoin() {
        return this.sendZsCoin;
    }

    public void setSendZsCoin(int sendZsCoin) {
        this.sendZsCoin = sendZsCoin;
    }

}
