/*
 * Request body for a list lookup keyed by game id and server type, sent under the game_id and
 * server_type JSON keys.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class RoleListRequest extends BaseRequest {
    /**
     * gameId is a boxed Integer, so it stays null until set instead of defaulting to 0.
     */
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("server_type")
    private String serverType;

    public final Integer getGameId() {
        return this.gameId;
    }

    public final String getServerType() {
        return this.serverType;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }
}
