/*
 * Confirmation dialog that shows a tip supplied by the caller. onCreate inflates dialog_with_draw
 * and sets the tip text. Cancel is wired to dismiss. Confirm dismisses and then runs the stored
 * callback.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ResourceIds;
import app.base.BaseDialog;

import com.alronor.battle.R;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDialog extends BaseDialog {
    public String tip;

    public Function0<Unit> confirmListener;

    public WithdrawDialog(Context context, String tip,  Function0<Unit> confirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(confirm, "confirm");

        this.tip = tip;
        this.confirmListener = confirm;
    }

    /**
     * Static accessor that takes the dialog as a parameter; the confirm handler reads the callback
     * through it at click time, so a reassigned confirmListener field takes effect.
     */
    public static final Function0<Unit> getConfirmListener(WithdrawDialog dialog) {
        return dialog.confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the layout's root is attached only through
        // setContentView.
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_with_draw, null));
        ((TextView) this.findViewById(ResourceIds.tvTip)).setText(tip);

        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        ((TextView) this.findViewById(ResourceIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WithdrawDialog.this.dismiss();
            }
        });
        ((TextView) this.findViewById(ResourceIds.btnConform)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing first means the callback runs with the dialog already closing.
                WithdrawDialog.this.dismiss();
                WithdrawDialog.getConfirmListener(WithdrawDialog.this).invoke();
            }
        });
    }
}
