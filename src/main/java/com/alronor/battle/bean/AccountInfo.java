/*
 * Holds one account's token, username, sub_username and numeric userid, which the setters fill;
 * isLogin reads all four together to decide whether the account counts as logged in.
 */
package com.alronor.battle.bean;

import android.text.TextUtils;

public final class AccountInfo {

    private String sub_username;
    private String token;
    private Integer userid;
    private String username;

    public final String getSub_username() {
        return this.sub_username;
    }

    public final String getToken() {
        return this.token;
    }

    public final Integer getUserid() {
        return this.userid;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so all three strings must hold text.
     * After that, a null userid still passes and only 0 fails: with every string set, userid 0
     * gives false and userid null gives true.
     */
    public final boolean isLogin() {
        if (!TextUtils.isEmpty(this.token) && !TextUtils.isEmpty(this.username) && !TextUtils.isEmpty(this.sub_username)) {
            Integer userid = this.userid;
            return userid == null || userid.intValue() != 0;
        }
        return false;
    }

    public final void setSub_username(String sub_username) {
        this.sub_username = sub_username;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserid(Integer userid) {
        this.userid = userid;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
