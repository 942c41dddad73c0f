/*
 * Registration request body with a username, password, type, SMS code and invite code, each a
 * plain String with a getter and setter and no validation.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class RegisterRequest extends BaseRequest {

    /**
     * inviteCode and smsCode go out as invite_code and sms_code, so the Java names can change
     * without changing the JSON.
     */
    @SerializedName("invite_code")
    private String inviteCode;

    private String password;

    @SerializedName("sms_code")
    private String smsCode;

    /**
     * type is an unrestricted String; nothing here limits which values it may hold.
     */
    private String type;

    private String username;

    public final String getInviteCode() {
        return inviteCode;
    }

    public final String getPassword() {
        return password;
    }

    public final String getSmsCode() {
        return smsCode;
    }

    public final String getType() {
        return type;
    }

    public final String getUsername() {
        return username;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
