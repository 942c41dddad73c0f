/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.NotificationMessage, which no registry
 * serves: a pushed notification, as JPushMessageReceiver hands it on.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras, a JSON object in text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
