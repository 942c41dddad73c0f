/*
 * Holds one reward record with nullable fields defaulting to null; SerializedName maps snake_case
 * keys such as create_time, win_reward and reward_string onto the camelCase properties.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

data class RewardListBean(
    @SerializedName("create_time")
    var createTime: String? = null,
    var id: Int? = null,
    @SerializedName("nickname")
    var nickName: String? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("win_reward")
    var winReward: String? = null,
    @SerializedName("reward_string")
    var rewardString: String?=null
)
