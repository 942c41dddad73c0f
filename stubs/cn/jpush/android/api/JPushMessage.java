/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.JPushMessage, which no registry serves:
 * the result of an alias call, as JPushMessageReceiver hands it on.
 */
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + '}';
    }
}
