/*
 * Handles the result of the calendar permission request started by CalendarPermissionDialog: on
 * grant it closes that dialog and runs its confirm callback, on denial it shows a toast and leaves
 * the dialog open.
 */
package app.dialog3;

import android.content.Context;

import com.lfh.custom.common.util.permission.IPermissionClient;
import com.alronor.battle.R;

import app.util.ToastKt;

final class CalendarPermissionClient implements IPermissionClient {
    private final CalendarPermissionDialog dialog;

    @Override
    public void onSuccess(Context context) {
        dialog.dismiss();
        dialog.getConfirmCallback().invoke();
    }

    @Override
    public void onFailure(Context context) {
        Context context1 = dialog.getContext();
        ToastKt.showStyledToastRes(context1, R.string.permission_decline);
    }

    CalendarPermissionClient(CalendarPermissionDialog dialog) {
        this.dialog = dialog;
    }
}
