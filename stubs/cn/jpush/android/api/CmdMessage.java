/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CmdMessage, which no registry serves:
 * a command pushed to the app, as JPushMessageReceiver hands it on.
 */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "', extra=" + extra + '}';
    }
}
