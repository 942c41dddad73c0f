/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.JPushInterface, which no registry
 * serves. Push needs the vendor's servers, which can't be had here, so this stand-in is plain: init
 * connects to nothing, and an alias is kept in memory; each alias call reports its result to the
 * app's own JPushMessageReceiver the way pushes arrive (JPushMessageReceiver names the broadcast).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    private static String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
        // No push connection to open.
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        reportAlias(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        reportAlias(context, sequence);
    }

    private static void reportAlias(Context context, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_ALIAS_RESULT)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
