/*
 * Holds an auth token string and an AuthResult, both public and changeable. With only the implicit
 * constructor, both start null until their setters run.
 */
package app.result;

import com.alronor.battle.bean.AuthResult;

public final class AuthHolder {
    public String authToken;
    public AuthResult authResult;

    public final String getAuthToken() {
        return authToken;
    }

    public final AuthResult getAuthResult() {
        return authResult;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final void setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
    }
}
