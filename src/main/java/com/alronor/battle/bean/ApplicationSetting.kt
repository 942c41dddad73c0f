/*
 * Holds app-wide settings that Gson maps from JSON keys, one property per setting; MqApplication
 * keeps the mapped object in its appSetting field.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

data class ApplicationSetting(
    @SerializedName("game_id")
    var gameId: Int? = null, //GameID
    var qqList:ArrayList<QQ>?=null,
    @SerializedName("recharge_ratio")
    var rechargeRatio: Int=0,
    @SerializedName("member_withdraw_fee")
    var memberWithdrawFee: Int?=null,
    @SerializedName("server_time")
    var serverTime: Int?=null,
    var visitor: Int?=null,//游客登录权利
    @SerializedName("protocol_service")
    var protocolService: String?=null,//用户协议
    @SerializedName("protocol_privacy")
    var protocolPrivacy: String?=null,//隐私协议
    @SerializedName("protocol_recharge")
    var protocolRecharge: String?=null,//充值协议
    @SerializedName("share_link")
    var shareLink: String?=null,//分享页面地址
    var wxList:ArrayList<WX>?=null,
    @SerializedName("protocol_aboutus")
    var protocolAboutus: String?=null,//关于我们
    @SerializedName("link_email")
    var linkEmail: String?=null,//联系我们的邮箱地址
    @SerializedName("link_phone")
    var linkPhone: String?=null,//联系我们的手机地址
    @SerializedName("protocol_userwithdraw")
    var protocolUserwithdraw: String?=null,//提现协议
    @SerializedName("protocol_uservip")
    var protocolUservip: String?=null,//会员
    @SerializedName("simulator_banned")
    var simulatorBanned: Int?=null,//是否可以使用模拟器
    @SerializedName("partner_weixin")
    var partnerWexin: String?=null,//合作微信号
    @SerializedName("redpkg_appid")
    var redPkgAppId: String?=null,//红包AppId
    @SerializedName("redpkg_pid")
    var redPkgPid: String?=null,//红包Pid
) {
    /**
     * Spells out all twenty properties by hand, in declaration order, so a property added to the
     * constructor shows up here only if it is also added to this string.
     */
    override fun toString(): String {
        return "ApplicationSetting(gameId=$gameId, qqList=$qqList, rechargeRatio=$rechargeRatio, memberWithdrawFee=$memberWithdrawFee, serverTime=$serverTime, visitor=$visitor, protocolService=$protocolService, protocolPrivacy=$protocolPrivacy, protocolRecharge=$protocolRecharge, shareLink=$shareLink, wxList=$wxList, protocolAboutus=$protocolAboutus, linkEmail=$linkEmail, linkPhone=$linkPhone, protocolUserwithdraw=$protocolUserwithdraw, protocolUservip=$protocolUservip, simulatorBanned=$simulatorBanned, partnerWexin=$partnerWexin, redPkgAppId=$redPkgAppId, redPkgPid=$redPkgPid)"
    }
}
