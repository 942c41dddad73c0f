/*
 * Shows a confirmation dialog built from the dialog_unfind_alipay layout, with cancel and confirm
 * buttons. The constructor only stores the changeAlipay flag and the confirm callback. Views are
 * looked up and wired in onCreate, so the callback can only fire once the dialog has been shown.
 * Cancel just dismisses, while confirm dismisses and then runs the callback. When changeAlipay is
 * true, the tip text and the confirm label switch to the change-account strings.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ResourceIds;

import com.alronor.battle.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlipayUnbindDialog extends Dialog {

    /**
     * Runs after the confirm button has dismissed the dialog; the constructor rejects null, so
     * invoking it needs no null check.
     */
    public Function0<Unit> confirmListener;

    public AlipayUnbindDialog(Context context, boolean changePay, Function0<Unit> confirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(confirm, "confirm");

        this.changeAlipay = changePay;
        this.confirmListener = confirm;
    }

    /**
     * When true, onCreate replaces the layout's default tip and confirm text; when false, the
     * layout text is left as it is.
     */
    public boolean changeAlipay;

    public final Function0<Unit> getConfirmListener() {
        return this.confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_unfind_alipay);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        // A tap outside the window does not close the dialog, so the user has to choose one of the
        // two buttons.
        this.setCanceledOnTouchOutside(false);
        ((TextView) this.findViewById(ResourceIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlipayUnbindDialog.this.dismiss();
            }
        });
        int confirmButtonId = ResourceIds.btnConform;
        ((TextView) this.findViewById(confirmButtonId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is dismissed before the callback runs, so it is already closing if
                // the callback opens another screen or dialog.
                AlipayUnbindDialog.this.dismiss();
                AlipayUnbindDialog.this.getConfirmListener().invoke();
            }
        });

        if (changeAlipay) {
            ((TextView) findViewById(ResourceIds.tvAlipayTip)).setText(R.string.tip_change_alipay);
            ((TextView) findViewById(confirmButtonId)).setText(R.string.btn_conform);
        }
    }

    // Default-argument constructor: bit 2 of the mask means changeAlipay was omitted
    public AlipayUnbindDialog(Context context, boolean changeAlipay, Function0 confirm, int mask, DefaultConstructorMarker marker) {
        // Only the flag value 2 is tested: mask 2 gives changeAlipay false whatever was passed,
        // and mask 0 keeps the passed value.
        this(context, (mask & 2) != 0 ? false : changeAlipay, confirm);

    }
}
