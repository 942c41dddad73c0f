/*
 * Carries match room details that Gson fills from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys stay null; param has no annotation and binds to a
 * key of its own name.
 */
data class MatchRoomUrlBean(
    @SerializedName("game_id")
    var gameId: Int?,
    @SerializedName("game_match_url")
    var gameMatchUrl: String?,
    @SerializedName("game_name")
    var gameName: String?,
    @SerializedName("match_id")
    var matchId: Int?,
    @SerializedName("match_type_id")
    var matchTypeId: Int?,
    var param: String?,
    @SerializedName("qrcode")
    var qrCode: String?,
    @SerializedName("server_type")
    var serverType: String?,
    @SerializedName("signup_id")
    var signupId: Int?
)
