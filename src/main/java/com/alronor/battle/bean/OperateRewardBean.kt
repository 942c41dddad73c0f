/*
 * Describes one reward record for a user, with its day, draw fields, reward name, count, type,
 * image and order id. Gson maps the snake_case JSON keys onto the Kotlin properties.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only the last two properties default to null, so constructor callers may leave them out but must
 * pass every other argument.
 */
data class OperateRewardBean(
    @SerializedName("create_time")
    var create_time: Int?,
    var day: Int?,
    @SerializedName("draw_id")
    var drawId: Int?,
    @SerializedName("has_draw_yn")
    var hasDrawYn: Int?,
    var id: Int?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("orderid")
    var orderId: String?,
    @SerializedName("reward_name")
    var rewardName: String?,
    @SerializedName("reward_num")
    var rewardNum: Int?,
    @SerializedName("reward_type")
    var rewardType: String?,
    @SerializedName("userid")
    var userId: Int?,
    @SerializedName("username")
    var userName: String?
    , @SerializedName("gift_reward_infos")
    var giftRewardInfos : ArrayList<GiftRewardInfoBean> ?= null
    , @SerializedName("gift_type")
    var giftType : Int ?= null
)
