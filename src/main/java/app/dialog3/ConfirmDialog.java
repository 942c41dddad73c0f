/*
 * Shows a tip text with a cancel and a confirm button in the shared withdraw layout, relabelling
 * confirm with the standard confirm string. Cancel only closes the dialog; confirm closes it and
 * then runs the confirm callback. The callback is also reachable through a static accessor that
 * takes the dialog as its argument.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import com.alronor.battle.R;

import app.ResourceIds;
import app.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseDialog {

    public String tipText;
    public Function0<Unit> confirmCallback;

    public ConfirmDialog(Context context, String tip, Function0<Unit> confirm) {
        super(context);
        tipText = tip;
        confirmCallback = confirm;
    }

    public static final Function0<Unit> getConfirmCallback(ConfirmDialog dialog) {
        return dialog.confirmCallback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_draw, null);
        setContentView(view);
        ((TextView) findViewById(ResourceIds.tipText)).setText(tipText);
        ((TextView) findViewById(ResourceIds.confirmButton)).setText(R.string.btn_conform);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView btnCancel = findViewById(ResourceIds.cancelButton);
        // Cancel runs no callback, so callers learn of a cancel only through the dialog's own
        // dismiss handling.
        btnCancel.setOnClickListener(v -> {
            this.dismiss();
        });

        TextView btnConform = findViewById(ResourceIds.confirmButton);
        btnConform.setOnClickListener(v -> {
            // Dismisses before invoking, so the callback runs with the dialog already closed.
            this.dismiss();
            confirmCallback.invoke();
        });
    }

}
