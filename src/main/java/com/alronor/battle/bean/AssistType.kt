package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * 类型
 */
data class AssistType(
    @SerializedName("assist_type")
    var assistType: String?
)
