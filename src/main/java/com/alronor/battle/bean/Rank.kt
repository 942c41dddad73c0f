/*
 * Holds one ranking entry whose properties are nullable with null defaults; SerializedName maps
 * keys such as total_amt and userid onto camelCase properties.
 */
package com.alronor.battle.bean

import base.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Rank(
    @SerializedName("nickname")
    var nickName: String? = null,
    var rank: Int? = null,
    @SerializedName("total_amt")
    var totalAmt: String? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null,
    var avatar: String? = null
) : BaseBean() {

    // Shallow copy holding the same field values
    public override fun clone(): Rank {
        // Arguments are positional, so they must follow the constructor's parameter order.
        return Rank(nickName, rank, totalAmt, userId, userName, avatar)
    }
}
