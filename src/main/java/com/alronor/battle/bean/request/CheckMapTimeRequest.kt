/*
 * Request body carrying a game id and a match type id, serialized as game_id and match_type_id.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class CheckMapTimeRequest :BaseRequest() {
    @SerializedName("game_id")
    var gameId: Int? = null

    @SerializedName("match_type_id")
    var matchTypeId: Int? = null
}
