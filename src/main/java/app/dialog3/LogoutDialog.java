/*
 * Asks the user to confirm logging out, reusing the bind layout with its message and two buttons
 * relabelled for logout. The negative button closes the dialog and runs cancelCallback; the
 * positive button closes it and runs confirmCallback. Touching outside does not close it, so one
 * of the two buttons decides the outcome.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.alronor.battle.R;

import app.ResourceIds;
import app.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutDialog extends BaseDialog {

    public Function0<Unit> cancelCallback;
    public Function0<Unit> confirmCallback;

    public LogoutDialog(Context context, Function0<Unit> cancel, Function0<Unit> confirm) {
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
        // The same layout serves other prompts, so every text on it is set here rather than taken
        // from the layout.
        setContentView(R.layout.dialog_bind);
        ((TextView) findViewById(ResourceIds.messageText)).setText(R.string.tip_logout);
        ((TextView) findViewById(ResourceIds.negativeButton)).setText(R.string.btn_cancel);
        ((TextView) findViewById(ResourceIds.positiveButton)).setText(R.string.btn_conform);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        setCanceledOnTouchOutside(false);

        TextView btnCancel = findViewById(ResourceIds.negativeButton);
        // Dismisses before invoking, so the cancel callback runs with the dialog already closed;
        // it is invoked directly and needs to be supplied.
        btnCancel.setOnClickListener(v -> {
            dismiss();
            cancelCallback.invoke();
        });

        TextView btnConform = findViewById(ResourceIds.positiveButton);
        // Same order as cancel: close first, then run the confirm callback.
        btnConform.setOnClickListener(v -> {
            dismiss();
            confirmCallback.invoke();
        });
    }
}
