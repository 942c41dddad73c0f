/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CustomMessage, which no registry serves:
 * a custom (silent) message pushed to the app, as JPushMessageReceiver hands it on.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra + "'}";
    }
}
