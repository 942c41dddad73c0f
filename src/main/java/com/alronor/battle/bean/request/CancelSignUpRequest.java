/*
 * Adds only a match id, sent as match_id and null until set, to the base request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class CancelSignUpRequest extends BaseRequest{
    @SerializedName("match_id")
    private Integer matchId;

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

}
