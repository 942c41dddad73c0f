/*
 * Password reset request body with a username, an SMS code, a password and its repeat. The
 * snake_case field names appear directly in the code instead of through @SerializedName.
 */
package com.alronor.battle.bean.request;

public final class ResetPswdRequest extends BaseRequest {
    private String password;
    /**
     * re_password is stored separately from password; setting one never changes or checks the
     * other.
     */
    private String re_password;
    private String sms_code;
    private String username;

    public final String getPassword() {
        return this.password;
    }

    public final String getRe_password() {
        return this.re_password;
    }

    public final String getSms_code() {
        return this.sms_code;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setRe_password(String re_password) {
        this.re_password = re_password;
    }

    public final void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
