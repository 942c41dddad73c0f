/*
 * Holds one gift record that Gson fills from JSON, with SerializedName binding snake_case keys to
 * camelCase properties; id and status match their keys unannotated.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is nullable, so a key missing from the JSON stays null; rewardInfos nests
 * GiftRewardInfoBean entries.
 */
data class GiftDetailBean(

        @SerializedName("create_time")
        var createTime: Long?,
        @SerializedName("expire_time")
        var expireTime: Long?,
        @SerializedName("gift_id")
        var giftId: Int?,
        @SerializedName("gift_image")
        var giftImage: String?,
        @SerializedName("gift_name")
        var giftName: String?,
        @SerializedName("gift_type")
        var giftType: Int?,
        var id: Int?,
        @SerializedName("order_sn")
        var orderSn: String?,
        @SerializedName("reward_infos")
        var rewardInfos: ArrayList<GiftRewardInfoBean>?,
        var status: Int?,
        @SerializedName("use_time")
        var useTime: Long?,
        @SerializedName("userid")
        var userId: Int?,
        @SerializedName("username")
        var userName: String?
)
