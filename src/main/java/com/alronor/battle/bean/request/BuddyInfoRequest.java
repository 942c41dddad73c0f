/*
 * Adds another player's username, sent under match_username and null until set, to the base
 * request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class BuddyInfoRequest extends BaseRequest{
    @SerializedName("match_username")
    private String matchUsername;

    public String getMatchUsername() {
        return matchUsername;
    }

    public void setMatchUsername(String matchUsername) {
        this.matchUsername = matchUsername;
    }
}
