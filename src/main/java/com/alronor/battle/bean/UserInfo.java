/*
 * Holds one user's profile and balance data as Gson maps it from JSON. Annotated fields read the
 * snake_case key named in their annotation, and the rest read a key equal to the field name.
 * Beyond accessors the class has no logic, so values are exactly as parsed or as last set. Boxed
 * fields stay null when their key is missing, while the primitive bonus field falls back to zero.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class UserInfo {
    /**
     * Boxed Double, so a missing amount key leaves null rather than 0.0, and a caller that unboxes
     * it must check for null first.
     */
    private Double amount;
    private String avatar;
    @SerializedName("bonus_amt")
    private int bonusAmt;
    @SerializedName("coin_amt")
    private Integer coinAmt;
    private Integer flag;
    private Integer id;
    @SerializedName("idcard")
    private String idCard;
    @SerializedName("is_verified")
    private Integer isVerified;
    private String mobile;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("realname")
    private Object realName;
    /**
     * Boxed like the other numeric fields here, so an absent reg_time key leaves null.
     */
    @SerializedName("reg_time")
    private Integer regTime;
    @SerializedName("username")
    private String username;
    @SerializedName("withdrawed_amount")
    private Double withdrawedAmount;
    @SerializedName("withdrawing_amount")
    private Double withdrawingAmount;
    /**
     * 是否首次充值
     */
    @SerializedName("is_first_recharge")
    private Integer isFirstRecharge;

    /**
     * vip等级
     */
    @SerializedName("vip_level")
    private Integer vipLevel;
    /**
     * vip开始时间
     */
    @SerializedName("vip_begin_time")
    private Long vipBeginTime;
    /**
     * vip截止时间
     */
    @SerializedName("vip_end_time")
    private Long vipEndTime;

    /**
     * 是否首次充值
     */
    public Integer isFirstRecharge() {
        return isFirstRecharge;
    }

    /**
     * 是否首次充值
     */
    public void setFirstRecharge(Integer isFirstRecharge) {
        this.isFirstRecharge = isFirstRecharge;
    }

    /**
     * vip等级
     */
    public Integer getVipLevel() {
        return vipLevel;
    }

    /**
     * vip等级
     */
    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * vip开始时间
     */
    public Long getVipBeginTime() {
        return vipBeginTime;
    }

    /**
     * vip开始时间
     */
    public void setVipBeginTime(Long vipBeginTime) {
        this.vipBeginTime = vipBeginTime;
    }

    /**
     * vip截止时间
     */
    public Long getVipEndTime() {
        return vipEndTime;
    }

    /**
     * vip截止时间
     */
    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getBonusAmt() {
        return bonusAmt;
    }

    public void setBonusAmt(int bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getCoinAmt() {
        return coinAmt;
    }

    public void setCoinAmt(Integer coinAmt) {
        this.coinAmt = coinAmt;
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the raw Integer flag rather than a boolean, and null when is_verified was absent, so
     * unboxing it needs a null check first.
     */
    public Integer isVerified() {
        return isVerified;
    }

    public void setVerified(Integer verified) {
        isVerified = verified;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Integer getRegTime() {
        return regTime;
    }

    public void setRegTime(Integer regTime) {
        this.regTime = regTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Double getWithdrawedAmount() {
        return withdrawedAmount;
    }

    public void setWithdrawedAmount(Double withdrawedAmount) {
        this.withdrawedAmount = withdrawedAmount;
    }

    public Double getWithdrawingAmount() {
        return withdrawingAmount;
    }

    public void setWithdrawingAmount(Double withdrawingAmount) {
        this.withdrawingAmount = withdrawingAmount;
    }

    @Override
    public String toString() {
        // Prints fourteen fields in their declaration order, and null fields print as "null".
        // bonusAmt and the first-recharge and VIP fields are not included, so this output never
        // shows them.
        return "UserInfo(amount=" + amount + ", avatar=" + avatar + ", coinAmt=" + coinAmt + ", flag=" + flag + ", id=" + id + ", idCard=" + idCard + ", isVerified=" + isVerified + ", mobile=" + mobile + ", nickName=" + nickName + ", realName=" + realName + ", regTime=" + regTime + ", username=" + username + ", withdrawedAmount=" + withdrawedAmount + ", withdrawingAmount=" + withdrawingAmount + ")";
    }

}
