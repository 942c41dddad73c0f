/*
 * Adds a head image value and a nickname, under head_img and nickname, to the base request fields,
 * and unset ones stay null.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class ModifyUserInfoRequest extends BaseRequest {
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("nickname")
    private String nickName;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
