package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * 充值
 */
data class ChargeDetailBean(
    @SerializedName("change_amount")
    var changeAmount: String? = null,
    @SerializedName("create_time")
    var createTime: Long? = null,
    var desc: String? = null,
    var id: Int? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null
)
