package com.alronor.battle.bean

/**
 * 邀请接口信息
 */
data class InviteInfoBean(
    var shareImageList: List<ShareImageListBean>? = null,
    var shareRewardList: List<ShareRewardListBean>? = null,
    var userInfo: UserInfoInvite? = null
)
