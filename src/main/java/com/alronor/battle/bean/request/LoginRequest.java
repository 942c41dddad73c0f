/*
 * A plain holder of the username and password for a password login, extending BaseRequest; each
 * field stays null until its setter is called.
 */
package com.alronor.battle.bean.request;

/**
 * Password login body (v1.login/index.html): username (the phone) and password.
 */
public final class LoginRequest extends BaseRequest {

    private String username;

    private String password;

    public final String getUsername() {
        return username;
    }

    public final String getPassword() {
        return password;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setPassword(String password) {
        this.password = password;
    }
}
