/*
 * Asks the user to confirm a purchase, with the item name, price and unit placed into a formatted
 * tip string. The cancel and confirm buttons each close the dialog and then run the matching
 * callback, and touching outside does not close it, so the choice comes through those two buttons.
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

import java.util.Arrays;

public final class BuyDialog extends BaseDialog {

    public Function0<Unit> cancelCallback;
    public Function0<Unit> confirmCallback;
    public String name;
    public String price;
    public String unit;

    public BuyDialog(Context context, String name, String price, String unit, Function0<Unit> cancel, Function0<Unit> confirm) {
        super(context);
        this.name = name;
        this.price = price;
        this.unit = unit;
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
        setContentView(R.layout.dialog_buy);
        TextView comment = findViewById(ResourceIds.messageText);
        String formatStr = getContext().getString(R.string.tip_buy);
        var formatArgs = new Object[]{name, price , unit};
        // The tip_buy format string takes the three values in the order name, price, unit; the
        // copied array holds the same three references.
        String str = String.format(formatStr, Arrays.copyOf(formatArgs, formatArgs.length));
        comment.setText(str);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Keeps a stray tap outside from closing the dialog without either callback running.
        this.setCanceledOnTouchOutside(false);

        var btnCancel = (TextView) findViewById(ResourceIds.cancelButton);
        // Dismisses before invoking, so each callback runs with the dialog already closed; both
        // callbacks are invoked directly and need to be supplied.
        btnCancel.setOnClickListener(v -> {
            dismiss();
            cancelCallback.invoke();
        });

        var btnConform = (TextView) findViewById(ResourceIds.confirmButton);
        btnConform.setOnClickListener(v -> {
            dismiss();
            confirmCallback.invoke();
        });
    }


}
