/*
 * Carries the old password, the new one and its repeat under old_password, new_password and
 * re_password.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class ModifyPswdRequest extends BaseRequest {

    @SerializedName("new_password")
    private String newPassword;
    @SerializedName("old_password")
    private String oldPassword;
    /**
     * Nothing here compares rePassword with newPassword, so the three values are passed on exactly
     * as set.
     */
    @SerializedName("re_password")
    private String rePassword;

    public String getNewPassword() {
        return this.newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return this.oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getRePassword() {
        return this.rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }



}
