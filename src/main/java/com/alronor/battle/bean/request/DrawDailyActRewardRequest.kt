/*
 * Request body naming an activity and one of its daily tasks, both sent as nullable ints.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class DrawDailyActRewardRequest : BaseRequest(){
    // 活动id
    @SerializedName("act_id")
    var actId : Int? = null

    // 任务id
    @SerializedName("daily_id")
    var dailyId : Int? = null
}
