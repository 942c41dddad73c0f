/*
 * Request body naming an activity and one of its cumulative recharge grades, both sent as nullable
 * ints.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class DrawHistoryActRewardRequest : BaseRequest() {
    // 活动id
    @SerializedName("act_id")
    var actId: Int? = null

    // 累充档位id
    @SerializedName("grade_id")
    var gradeId: Int? = null
}
