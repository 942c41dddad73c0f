/*
 * Holds gift data that Gson fills from JSON via SerializedName keys, sharing the
 * GiftRewardInfoBean reward list with GiftDetailBean.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GiftLisBean(

        @SerializedName("expire_date")
        var expireDate: String?,
        @SerializedName("gift_amount")
        var giftAmount: String?,
        @SerializedName("gift_cnt")
        var giftCnt: Int?,
        @SerializedName("gift_id")
        var giftId: Int?,
        @SerializedName("gift_image")
        var giftImage: String?,
        @SerializedName("gift_name")
        var giftName: String?,
        @SerializedName("gift_type")
        var giftType: Int?,

        @SerializedName("reward_infos")
        var rewardInfos: ArrayList<GiftRewardInfoBean>?
)
