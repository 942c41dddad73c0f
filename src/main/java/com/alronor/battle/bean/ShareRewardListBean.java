/*
 * Describes one reward tier for display. Gson fills the annotated fields from snake_case keys, and
 * getReward builds the shown text from the name and the count. Extending BaseObservable lets
 * instances be handed to data-binding layouts as observable objects.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class ShareRewardListBean extends androidx.databinding.BaseObservable {
    @SerializedName("aval_draw_cnt")
    private Integer avalDrawCnt;
    @SerializedName("draw_cnt")
    private Integer drawCnt;
    private Integer grade;
    @SerializedName("grade_num")
    private Integer gradeNum;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("reward_name")
    private String rewardName;
    /**
     * rewardNum is a primitive int, unlike the boxed counters, so JSON without reward_num leaves
     * it at 0 rather than null, and getReward never prints "null" for the count.
     */
    @SerializedName("reward_num")
    private int rewardNum;
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("total_cnt")
    private Integer totalCnt;


    public final Integer getAvalDrawCnt() {
        return avalDrawCnt;
    }

    public final Integer getDrawCnt() {
        return drawCnt;
    }

    public final Integer getGrade() {
        return grade;
    }

    public final Integer getGradeNum() {
        return gradeNum;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * Joins name and count with a newline and an asterisk. For rewardName "Coin" and rewardNum 5
     * the result is "Coin" on one line and "*5" on the next. A null name becomes the text "null".
     */
    public final String getReward() {
        return rewardName + "\n*" + rewardNum;
    }

    public final String getRewardName() {
        return rewardName;
    }

    public final int getRewardNum() {
        return rewardNum;
    }

    public final String getRewardType() {
        return rewardType;
    }

    public final Integer getTotalCnt() {
        return totalCnt;
    }


    public final void setAvalDrawCnt(Integer avalDrawCnt) {
        this.avalDrawCnt = avalDrawCnt;
    }

    public final void setDrawCnt(Integer drawCnt) {
        this.drawCnt = drawCnt;
    }

    public final void setGrade(Integer grade) {
        this.grade = grade;
    }

    public final void setGradeNum(Integer gradeNum) {
        this.gradeNum = gradeNum;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public final void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public final void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public final void setTotalCnt(Integer totalCnt) {
        this.totalCnt = totalCnt;
    }

}
