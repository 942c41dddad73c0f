/*
 * Describes one reward inside a gift's rewardInfos list, as Gson reads it from JSON.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable Strings.
 */
data class GiftRewardInfoBean(

        @SerializedName("image_url")
        var imageUrl: String?,
        @SerializedName("relate_id")
        var relateId: String?,
        @SerializedName("reward_name")
        var rewardName: String?,
        @SerializedName("reward_num")
        var rewardNum: String?,
        @SerializedName("reward_type")
        var rewardType: String?
)
