package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * 绑定账号信息
 */
data class BindAccountBean(
    var account: String? = null,
    var id: Int? = null,
    @SerializedName("real_name")
    var realName: String? = null,
    var type: String? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("alipay_uid")
    var alipayUid: String? = null
)
