/*
 * Explains the need for calendar access and requests write and read calendar permission when the
 * user confirms. The confirm button does not close the dialog itself; CalendarPermissionClient
 * closes it and runs confirmCallback only when permission is granted, while a denial leaves it
 * open. Cancel closes the dialog and runs cancelCallback straight away.
 */
package app.dialog3;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lfh.custom.common.util.permission.PermissionUtil;
import com.alronor.battle.R;

import app.ResourceIds;
import app.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarPermissionDialog extends BaseDialog {

    public Function0<Unit> cancelCallback;
    public Function0<Unit> confirmCallback;

    public CalendarPermissionDialog(Context context, Function0<Unit> cancel, Function0<Unit> confirm) {
        super(context);
        cancelCallback = cancel;
        confirmCallback = confirm;
    }


    public final Function0<Unit> getCancelCallback() {
        return cancelCallback;
    }

    public final Function0<Unit> getConfirmCallback() {
        return confirmCallback;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_insert_remark);

        TextView btnCancel = findViewById(ResourceIds.cancelButton);
        btnCancel.setOnClickListener(v -> {
            dismiss();
            cancelCallback.invoke();
        });

        TextView btnConform = findViewById(ResourceIds.confirmButton);
        btnConform.setOnClickListener(v -> {
            // Both WRITE_CALENDAR and READ_CALENDAR are requested in one call, and the outcome
            // goes to CalendarPermissionClient holding this dialog.
            PermissionUtil.request(getContext(), new CalendarPermissionClient(this), Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        });
    }


}
