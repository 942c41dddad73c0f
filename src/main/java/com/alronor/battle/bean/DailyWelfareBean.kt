/*
 * Holds one daily welfare record as Gson reads it from JSON. Each @SerializedName maps a
 * snake_case JSON key onto a camelCase property, and unannotated properties such as day, desc and
 * name match JSON keys of the same name. Every property is nullable, so a key missing from the
 * response leaves its property null.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The first nineteen parameters have no defaults and must be passed when this class is built in
 * Kotlin, while the last seven default to null. createTime is typed Any?, so Gson keeps whatever
 * JSON type arrives for it.
 */
data class DailyWelfareBean(
    @SerializedName("aval_draw_cnt")
    var avalDrawCnt: Int? ,
    @SerializedName("create_time")
    var createTime: Any? ,
    @SerializedName("daily_id")
    var dailyId: Int? ,
    var day: String? ,
    var desc: String? ,
    @SerializedName("has_draw_cnt")
    var hasDrawCnt: Int? ,
    @SerializedName("image_url")
    var imageUrl: String? ,
    @SerializedName("limit_num")
    var limitNum: Int? ,
    @SerializedName("match_type_id")
    var matchTypeId: Int? ,
    var name: String? ,
    @SerializedName("orderid")
    var orderId: String? ,
    @SerializedName("period_end_time")
    var periodEndTime: String? ,
    @SerializedName("period_start_time")
    var periodStartTime: String? ,
    @SerializedName("reward_name")
    var rewardName: String? ,
    @SerializedName("reward_num")
    var rewardNum: Int? ,
    @SerializedName("reward_type")
    var rewardType: String? ,
    var type: String? ,
    @SerializedName("userid")
    var userId: String? ,
    @SerializedName("username")
    var userName: String? ,
    @SerializedName("gift_reward_infos")
    var giftRewardInfos : ArrayList<GiftRewardInfoBean>? = null,
    @SerializedName("gift_type")
    var giftType: Int? = null,
    @SerializedName("has_draw_yn")
    var hasDrawYn: Int? = null,
    @SerializedName("draw_id")
    var drawId: Int? = null,
    var amount: Int? = null,
    @SerializedName("is_draw")
    var isDraw: Int? = null,
    var id: Int? = null,
)
