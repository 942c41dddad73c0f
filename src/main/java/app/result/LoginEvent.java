package app.result;

/**
 * Posted on EventBus once a session is logged in (login, QQ/WeChat login, phone binding, a
 * token that checks out at start).
 */
public final class LoginEvent {
}
