/*
 * Carries a user's invitation data as parsed by Gson: invite code, short link, two invite texts,
 * invited-user count and profile fields, with snake_case keys mapped by the annotations. Accessors
 * pass values through unchanged except the first invite text, whose getter formats the stored
 * string on every call. Gson reads and writes fields directly rather than through getters, so the
 * field and any serialized output keep the raw text, and only callers of the getter see the
 * formatted version.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringExtKt;

public final class UserInfoInvite {
    private String avatar;
    @SerializedName("channel_id")
    private Integer channelId;
    private String code;
    private Integer flag;
    private Integer id;
    @SerializedName("invite_send_bonus")
    private String inviteSendBonus;
    @SerializedName("invite_text1")
    private String inviteText1;
    @SerializedName("invite_text2")
    private String inviteText2;
    @SerializedName("invite_user_cnt")
    private int inviteUserCnt;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("short_link")
    private String shortLink;
    @SerializedName("username")
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInviteSendBonus() {
        return inviteSendBonus;
    }

    public void setInviteSendBonus(String inviteSendBonus) {
        this.inviteSendBonus = inviteSendBonus;
    }

    /**
     * Returns the first invite text formatted for display.
     */
    public String getInviteText1() {
        // Runs highlightReward on each call instead of storing the result, so setInviteText1
        // followed by getInviteText1 returns the processed text, not the value passed in.
        return StringExtKt.highlightReward(inviteText1);
    }

    public void setInviteText1(String inviteText1) {
        this.inviteText1 = inviteText1;
    }

    public String getInviteText2() {
        // Unlike the first invite text, returned without any formatting.
        return inviteText2;
    }

    public void setInviteText2(String inviteText2) {
        this.inviteText2 = inviteText2;
    }

    public int getInviteUserCnt() {
        return inviteUserCnt;
    }

    public void setInviteUserCnt(int inviteUserCnt) {
        this.inviteUserCnt = inviteUserCnt;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShortLink() {
        return shortLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
