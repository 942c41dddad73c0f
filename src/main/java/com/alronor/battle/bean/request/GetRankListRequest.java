/*
 * Adds a period and a reward type, sent as period and reward_type, to the base request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class GetRankListRequest extends BaseRequest{
    /**
     * Both values are free-form Strings with no checks, passed through exactly as set.
     */
    private String period ;
    @SerializedName("reward_type")
    private String rewardType;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

}
