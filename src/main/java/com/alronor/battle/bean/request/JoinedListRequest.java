/*
 * Extends the paged list request with a game id and a status, both Strings. It also inherits the
 * page, list_rows and ticket_kind defaults.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class JoinedListRequest extends ListRequest {
    /**
     * A String here, while MatchListRequest holds the same game_id key as an Integer.
     */
    @SerializedName("game_id")
    private String gameId;
    private String status;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
