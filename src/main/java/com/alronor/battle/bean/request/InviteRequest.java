/*
 * Adds a match id and another player's username, under match_id and match_username, to the base
 * request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class InviteRequest extends BaseRequest{
    @SerializedName("match_id")
    private Integer matchId;
    /**
     * Same key and type as in BuddyInfoRequest.
     */
    @SerializedName("match_username")
    private String matchUsername;

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public String getMatchUsername() {
        return matchUsername;
    }

    public void setMatchUsername(String matchUsername) {
        this.matchUsername = matchUsername;
    }


}
