/*
 * Wraps an is_login int; isLogin is true only when the value equals 1, so both 0 and 2 mean not
 * logged in.
 */
package com.alronor.battle.bean;

public final class CheckTokenBean {
    private int is_login;

    public final boolean isLogin() {
        return this.is_login == 1;
    }

    public final int is_login() {
        return this.is_login;
    }

    public final void set_login(int is_login) {
        this.is_login = is_login;
    }
}
