/*
 * Gson data holder; @SerializedName maps the snake_case keys, while type uses its property name.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

data class ActAvalDrawCntBean(
    @SerializedName("act_id")
    var actId: Int?,

    @SerializedName("aval_draw_cnt")
    var avalDrawCnt: Int?,

    var type: String?
)
