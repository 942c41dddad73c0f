package com.alronor.battle.bean

/**
 * 好友信息
 */
data class BuddyInfoBean(
    var avatar: String? = null,  //   头像
    var flag: Int? = null,
    var id: Int? = null,      // 用户id
    var mobile: String? = null,  // 用户手机号
    var nickname: String? = null, //      用户名称
    var username: String? = null,   //     用户账号
)
