/*
 * Request body pairing a match id with a game room URL, sent as match_id and game_match_url.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class UpdMatchRoomUrlRequest : BaseRequest() {
    @SerializedName("game_match_url")
    var gameMatchUrl: String? = null

    @SerializedName("match_id")
    var matchId: Int? = null
}
