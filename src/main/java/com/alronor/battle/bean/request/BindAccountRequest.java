/*
 * Adds the details used to bind an account to the base request fields. They are an account string,
 * account id, Alipay uid, auth code and real name, with snake_case keys set by annotations.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class BindAccountRequest extends BaseRequest {

    /**
     * Has no annotation, so it is written under the key account.
     */
    private String account;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("alipay_uid")
    private String alipayUid;
    /**
     * All five fields are Strings with no defaults, so any left unset are null and, under Gson's
     * default settings, omitted.
     */
    @SerializedName("auth_code")
    private String authCode;
    @SerializedName("real_name")
    private String realName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAlipayUid() {
        return alipayUid;
    }

    public void setAlipayUid(String alipayUid) {
        this.alipayUid = alipayUid;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


}
