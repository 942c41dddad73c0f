/*
 * Update prompt that shows a title and HTML-formatted content and offers cancel and confirm.
 * onCreate appends the title and the parsed content to the layout's text views. It then uses
 * forceUpdate to decide the cancel path: if forceUpdate is true, the cancel button is hidden and
 * the dialog cannot be cancelled; otherwise the button is shown. Confirm dismisses only when
 * forceUpdate is null or false, and it runs its callback in every case. So in the forced case the
 * prompt stays on screen after confirming.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ResourceIds;
import app.base.BaseDialog;
import app.util.ViewExtKt;

import com.alronor.battle.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog extends BaseDialog {
    public String content;

    public String title;

    /**
     * Three states: true forces the update, while false and null both behave as an optional
     * update.
     */
    public Boolean forceUpdate;

    public Function0<Unit> cancelListener;

    public Function0<Unit> confirmListener;

    public UpdateDialog(String content, String title, Boolean forceUpdate, Context context, Function0<Unit> cancel, Function0<Unit> confirm) {
        super(context);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");

        this.content = content;
        this.title = title;
        this.forceUpdate = forceUpdate;
        this.cancelListener = cancel;
        this.confirmListener = confirm;
    }

    public final Function0<Unit> getCancelListener() {
        return this.cancelListener;
    }

    public final Function0<Unit> getConfirmListener() {
        return this.confirmListener;
    }

    public final Boolean getForceUpdate() {
        return this.forceUpdate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_update);
        ((TextView) this.findViewById(ResourceIds.tvTitle)).append((CharSequence) title);
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextView) this.findViewById(ResourceIds.tvContent)).append(Html.fromHtml(this.content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            ((TextView) this.findViewById(ResourceIds.tvContent)).append((CharSequence) Html.fromHtml(this.content));
        }

        // areEqual treats null as not forced, so only Boolean true hides the cancel button.
        if (Intrinsics.areEqual(forceUpdate, true)) {
            TextView cancelButton = (TextView) findViewById(ResourceIds.btnCancel);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");

            ViewExtKt.setViewGone(cancelButton);
            // The back key cannot close a forced prompt, and with cancel hidden, confirm is the
            // only button left.
            this.setCancelable(false);
        } else {
            TextView cancelButton = (TextView) findViewById(ResourceIds.btnCancel);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
            ViewExtKt.setViewVisible(cancelButton);
        }

        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        this.setCanceledOnTouchOutside(false);
        ((TextView) this.findViewById(ResourceIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpdateDialog.this.dismiss();
                // The dialog is dismissed before the cancel callback runs.
                UpdateDialog.this.getCancelListener().invoke();
            }
        });
        ((TextView) this.findViewById(ResourceIds.btnConform)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A forced update keeps the dialog open
                if (UpdateDialog.this.getForceUpdate() == null || Intrinsics.areEqual(UpdateDialog.this.getForceUpdate(), false)) {
                    UpdateDialog.this.dismiss();
                }
                UpdateDialog.this.getConfirmListener().invoke();
            }
        });
    }


}
