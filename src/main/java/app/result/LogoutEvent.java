package app.result;

/**
 * Posted on EventBus when the server reports the token expired or the session logged out;
 * MainActivity then opens LoginActivity.
 */
public final class LogoutEvent {
}
