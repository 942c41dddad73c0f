/*
 * Holds one notification decoded by Gson: create_time and img_url map through @SerializedName,
 * while content and title map by field name. Every field is a reference type, so any key absent
 * from the JSON leaves its field null.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class GameNotifyBean {
    private String content;
    @SerializedName("create_time")
    private Long createTime;
    @SerializedName("img_url")
    private String imgUrl;
    private String title;

    public final String getContent() {
        return this.content;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
