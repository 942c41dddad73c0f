/*
 * Gson data holder for one act record, with snake_case JSON keys mapped to camelCase properties
 * through @SerializedName; desc, id, image, status, title and type have no annotation, so their
 * keys match the property names.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a value can be absent.
 */
data class ActInfoBean(
    @SerializedName("aval_draw_cnt")
    var avalDrawCnt: Int?,

    var desc: String?,

    @SerializedName("end_time")
    var endTime: Int?,

    @SerializedName("has_draw_cnt")
    var hasDrawCnt: Int?,

    var id: Int?,

    var image: String?,

    @SerializedName("large_image")
    var largeImage: String?,

    @SerializedName("register_end_time")
    var registerEndTime: Int?,

    @SerializedName("register_start_time")
    var registerStartTime: Int?,

    @SerializedName("start_time")
    var startTime: Int?,

    var status: Int?,

    var title: String?,

    @SerializedName("total_cnt")
    var totalCnt: Int?,

    var type: String?,

    @SerializedName("wait_draw_cnt")
    var waitDrawCnt: Int?
)
