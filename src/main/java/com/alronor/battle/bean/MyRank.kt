/*
 * Holds rank amount, rank count, avatar and nickname parsed from JSON.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * Null defaults on every parameter make Kotlin generate a no-argument constructor.
 */
data class MyRank(
    @SerializedName("rank_amt")
    var rankAmt: String? = null,
    @SerializedName("rank_cnt")
    var rankCnt: Int? = null,
    var avatar: String? = null,
    @SerializedName("nickname")
    var nickName: String? = null
)
