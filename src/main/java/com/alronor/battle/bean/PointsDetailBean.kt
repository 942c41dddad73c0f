package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * 点数明细数据类
 */
data class PointsDetailBean(
    @SerializedName("change_bonus")
    var changeBonus: String? = null,
    @SerializedName("create_time")
    var createTime: Long? = null,
    var desc: String? = null,
    var id: Int? = null,
    @SerializedName("out_orderid")
    var outOrderid: String? = null,
    var type: Int? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null
)
