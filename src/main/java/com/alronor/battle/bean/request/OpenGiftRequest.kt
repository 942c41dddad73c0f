/*
 * Request body describing a gift to open by its id, a related id, expiry and reward details; only
 * gift_id is numeric, so the reward number and expiry date go into the JSON as strings.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class OpenGiftRequest : BaseRequest(){
    @SerializedName("expire_date")
    var expireDate: String? = null

    @SerializedName("gift_id")
    var giftId: Int? = null

    @SerializedName("relate_id")
    var relateId: String? = null

    @SerializedName("reward_num")
    var rewardNum: String? = null

    @SerializedName("reward_type")
    var rewardType: String? = null
}
