/*
 * Request body reporting a match outcome: the image URL, the match id and the winning user's id,
 * each serialized under its own snake_case key.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class UploadMatchResultRequest : BaseRequest(){
    // 图片地址
    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("match_id")
    var matchId: Int? = null

    @SerializedName("win_userid")
    var winUserid: Int? = null
}
