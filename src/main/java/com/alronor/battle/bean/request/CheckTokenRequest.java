/*
 * Adds a token string, under the key token, to the base request fields.
 */
package com.alronor.battle.bean.request;

public final class CheckTokenRequest extends BaseRequest {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
