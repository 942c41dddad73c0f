/*
 * Stand-in for com.lfh.custom.common.util.permission.IPermissionClient (a small helper library
 * that no registry serves): how PermissionUtil.request reports its outcome.
 */
package com.lfh.custom.common.util.permission;

import android.content.Context;

public interface IPermissionClient {
    /** Every permission asked for is granted; context is the one the request was made with. */
    void onSuccess(Context context);

    /** At least one permission was refused. */
    void onFailure(Context context);
}
