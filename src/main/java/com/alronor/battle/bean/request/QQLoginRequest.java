/*
 * Login request body holding an access token, a login type, a mobile number and an SMS code. The
 * token, type and code get snake_case JSON keys through @SerializedName, and the class checks none
 * of the values.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class QQLoginRequest extends BaseRequest {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("login_type")
    private String loginType;

    private String mobile;

    @SerializedName("sms_code")
    private String smsCode;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getLoginType() {
        return loginType;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getSmsCode() {
        return smsCode;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
