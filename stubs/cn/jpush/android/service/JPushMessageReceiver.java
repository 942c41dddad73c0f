/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.service.JPushMessageReceiver, which no
 * registry serves. It hands each broadcast it gets to the method a subclass overrides, so the app's
 * receiver can be driven by an Intent (declare it in the manifest with these actions):
 *   cn.jpush.android.intent.ALIAS_RESULT          -> onAliasOperatorResult(JPushMessage)
 *       extras: int "sequence", String "alias", int "errorCode" (JPushInterface sends this one)
 *   cn.jpush.android.intent.COMMAND               -> onCommandResult(CmdMessage)
 *       extras: int "cmd", int "errorCode", String "msg", Bundle "extra" (empty when absent)
 *   cn.jpush.android.intent.MESSAGE               -> onMessage(CustomMessage)
 *       extras: String "messageId", String "message", String "extra"
 *   cn.jpush.android.intent.NOTIFICATION_ARRIVED  -> onNotifyMessageArrived(NotificationMessage)
 *   cn.jpush.android.intent.NOTIFICATION_OPENED   -> onNotifyMessageOpened(NotificationMessage)
 *       extras: String "msgId", String "title", String "content", String "extras" (a JSON object)
 * Other actions are ignored. The methods here do nothing; subclasses call them as super.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String ACTION_COMMAND = "cn.jpush.android.intent.COMMAND";
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_ALIAS_RESULT.equals(action)) {
            JPushMessage message = new JPushMessage();
            message.sequence = intent.getIntExtra(EXTRA_SEQUENCE, 0);
            message.alias = intent.getStringExtra(EXTRA_ALIAS);
            message.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            onAliasOperatorResult(context, message);
        } else if (ACTION_COMMAND.equals(action)) {
            CmdMessage message = new CmdMessage();
            message.cmd = intent.getIntExtra(EXTRA_CMD, 0);
            message.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            message.msg = intent.getStringExtra(EXTRA_MSG);
            Bundle extra = intent.getBundleExtra(EXTRA_EXTRA);
            message.extra = extra != null ? extra : new Bundle();
            onCommandResult(context, message);
        } else if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotifyMessageArrived(context, notification(intent));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notification(intent));
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        return message;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
