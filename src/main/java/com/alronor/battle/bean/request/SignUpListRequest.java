/*
 * Extends ListRequest rather than BaseRequest and adds a match id, sent under the match_id key
 * alongside whatever ListRequest carries.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class SignUpListRequest extends ListRequest {
    @SerializedName("match_id")
    private Integer matchId;

    public final Integer getMatchId() {
        return this.matchId;
    }

    public final void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }
}
