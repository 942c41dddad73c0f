/*
 * Adds a game id, sent as game_id and null until set, to the base request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class GameRoleRequest extends BaseRequest {
    @SerializedName("game_id")
    private Integer gameId;

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }
}
