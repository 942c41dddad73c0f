/*
 * Request body attaching a result image to a match, keyed by the match id.
 */
package com.alronor.battle.bean.request

import com.google.gson.annotations.SerializedName

class UploadMatchImageRequest : BaseRequest() {
    // 比赛id
    @SerializedName("match_id")
    var matchId: Int? = null

    // 战绩图片
    @SerializedName("result_image")
    var resultImage: String? = null
}
