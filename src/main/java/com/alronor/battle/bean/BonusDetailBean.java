/*
 * Holds one record's change amount as text, creation time, description, id, type, out_orderid and
 * user id and name. Through SerializedName, Gson maps the JSON keys change_amount, create_time,
 * out_orderid, userid and username onto the camelCase fields. The fields desc, id and type match
 * their JSON names directly.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class BonusDetailBean {

    /**
     * The amount is kept as a String, so no numeric parsing or rounding happens here; any
     * arithmetic is left to whoever reads the bean.
     */
    @SerializedName("change_amount")
    private String changeAmount;
    /**
     * A boxed Long, so a record without create_time leaves this field null instead of 0.
     */
    @SerializedName("create_time")
    private Long createTime;
    private String desc;
    private Integer id;
    @SerializedName("out_orderid")
    private String outOrderid;
    private String type;
    /**
     * The JSON key is lower-case userid while the field and its accessors use userId, so renaming
     * the field alone does not change the mapping.
     */
    @SerializedName("userid")
    private Integer userId;
    @SerializedName("username")
    private String userName;

    public final String getChangeAmount() {
        return this.changeAmount;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getOutOrderid() {
        return this.outOrderid;
    }

    public final String getType() {
        return this.type;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setOutOrderid(String outOrderid) {
        this.outOrderid = outOrderid;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
