/*
 * Stand-in for com.lfh.custom.common.util.permission.PermissionUtil (a small helper library that
 * no registry serves). It asks Android for the permissions not yet granted and reports the outcome
 * to the client: at once when all are granted already, else once the user has answered the
 * system's request, which PermissionActivity makes (declare it in the app manifest, translucent).
 */
package com.lfh.custom.common.util.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {

    /** Requests waiting for the user's answer, by request id. */
    private static final SparseArray<Object[]> PENDING = new SparseArray<>();
    private static int lastId;

    private PermissionUtil() {
    }

    public static void request(Context context, IPermissionClient client, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            client.onSuccess(context);
            return;
        }
        int id;
        synchronized (PENDING) {
            id = ++lastId;
            PENDING.put(id, new Object[]{context, client});
        }
        // NEW_TASK lets a non-activity context start it; from an activity it joins that task.
        context.startActivity(new Intent(context, PermissionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PermissionActivity.EXTRA_ID, id)
                .putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0])));
    }

    static void deliver(int id, boolean granted) {
        Object[] pending;
        synchronized (PENDING) {
            pending = PENDING.get(id);
            PENDING.remove(id);
        }
        if (pending == null) {
            return;
        }
        Context context = (Context) pending[0];
        IPermissionClient client = (IPermissionClient) pending[1];
        if (granted) {
            client.onSuccess(context);
        } else {
            client.onFailure(context);
        }
    }
}
