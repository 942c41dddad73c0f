/*
 * Shows a single message with one confirm button that closes the dialog and then runs the confirm
 * callback. The message view is found only in onCreate, so setMessage and showMessage change the
 * text only after the dialog has been created; called earlier they do nothing. Touching outside
 * does not close it.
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

public final class CommonTipDialog extends BaseDialog {

    public Function0<Unit> confirmCallback;
    public TextView messageView;

    public CommonTipDialog(Context context, Function0<Unit> confirm) {
        super(context);
        confirmCallback = confirm;
    }

    public final Function0<Unit> getConfirmCallback() {
        return confirmCallback;
    }

    public final void setMessage(int text) {
        // Resolves the string resource id to text and passes it on to showMessage.
        showMessage(getContext().getString(text));
    }

    public final void showMessage(String msg) {
        // Null until onCreate runs, so a message set before the dialog is shown is dropped rather
        // than stored.
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tip, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCanceledOnTouchOutside(false);
        messageView = view.findViewById(R.id.dialogMsg);

        var btnBack = (TextView) findViewById(ResourceIds.confirmButton);
        btnBack.setOnClickListener(v -> {
            dismiss();
            confirmCallback.invoke();
        });
    }
}
