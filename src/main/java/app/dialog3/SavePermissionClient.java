/*
 * Handles the storage permission result for ShareDialog: on grant it starts the image save and
 * then closes the dialog, on denial it shows a toast and leaves the dialog open.
 */
package app.dialog3;

import android.content.Context;

import com.lfh.custom.common.util.permission.IPermissionClient;

import app.util.ToastKt;

final class SavePermissionClient implements IPermissionClient {
    private final ShareDialog dialog;

    public SavePermissionClient(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Context context) {
        // The save runs asynchronously, so dismissing right after does not stop it; the saving
        // code only needs the dialog's context.
        ShareDialog.triggerSave(dialog);
        dialog.dismiss();
    }

    @Override
    public void onFailure(Context context) {
        var context1 = dialog.getContext();
        ToastKt.showStyledToastText(context1, "权限申请被拒绝");
    }
}
