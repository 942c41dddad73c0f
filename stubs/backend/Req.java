/*
 * Part of the stand-in for the app's backend (see BackendServer): one decoded request, with
 * typed access to its fields and to the user its token belongs to.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Req {
    final State state;
    final JsonObject body;
    /** The reply's msg; a handler may replace it (the app toasts it after some calls). */
    String msg = "ok";

    Req(State state, JsonObject body) {
        this.state = state;
        this.body = body;
    }

    /** The field as text, or null when absent, null or empty. */
    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    /** A required text field; its absence is an error reply with the given message. */
    String need(String key, String message) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) throw new BackendServer.ApiError(0, message);
        return s.trim();
    }

    Integer integer(String key) {
        String s = str(key);
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(0, "参数错误: " + key);
        }
    }

    int integer(String key, int fallback) {
        Integer i = integer(key);
        return i == null ? fallback : i;
    }

    double number(String key, String message) {
        try {
            return Double.parseDouble(need(key, message));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(0, message);
        }
    }

    /** The logged-in user: -11 when the request carries no token, -12 when it is unknown. */
    State.User user() {
        String token = str("token");
        if (token == null) throw new BackendServer.ApiError(-11, "请先登录");
        State.User u = state.userByToken(token);
        if (u == null) throw new BackendServer.ApiError(-12, "登录已过期，请重新登录");
        return u;
    }

    /** The logged-in user, or null for a guest (calls that work without a login). */
    State.User userOrNull() {
        String token = str("token");
        return token == null ? null : state.userByToken(token);
    }
}
