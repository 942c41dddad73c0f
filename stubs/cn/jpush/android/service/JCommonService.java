/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.service.JCommonService, which no registry
 * serves. The SDK keeps its push connection in this service; the stand-in has no connection, so it
 * is a plain service that binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
