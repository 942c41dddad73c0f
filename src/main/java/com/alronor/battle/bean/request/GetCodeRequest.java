/*
 * Adds an action name, a confirm_send value and a mobile number to the base request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class GetCodeRequest extends BaseRequest{
    private String action;
    /**
     * Boxed Integer, so leaving it unset differs from setting 0: null is omitted under Gson's
     * default settings, while 0 is sent.
     */
    @SerializedName("confirm_send")
    private Integer confirmSend;
    private String mobile;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getConfirmSend() {
        return confirmSend;
    }

    public void setConfirmSend(Integer confirmSend) {
        this.confirmSend = confirmSend;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
