/*
 * Request body for a quick match that gives a game id under the game_id key and a quantity.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class QuickMatchRequest extends BaseRequest {
    @SerializedName("game_id")
    private Integer gameId;
    /**
     * Starts at 2, so a request that never calls setQty asks for a quantity of two; setQty can
     * replace the value or null it.
     */
    private Integer qty = 2;

    public final Integer getGameId() {
        return this.gameId;
    }

    public final Integer getQty() {
        return this.qty;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setQty(Integer qty) {
        this.qty = qty;
    }
}
