/*
 * Error dialog that inflates and wires its views in the constructor rather than in onCreate, so
 * the binding and the first button's handler exist as soon as the object is built. The first
 * button dismisses and then runs the listener given to the constructor, which it reads from the
 * field at click time. setRetryListener wires the second button to a separately supplied callback.
 * Either callback may be null, and then its button only dismisses.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;
import app.binding.MateTicketBinding;

import com.alronor.battle.R;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MateErrorDialog extends BaseDialog {
    public final MateTicketBinding binding;

    public Function0<Unit> retryListener;

    public MateErrorDialog(Context context, Function0<Unit> retryListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.retryListener = retryListener;

        binding = (MateTicketBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_mate_error,
                null,
                false
        );

        setContentView(binding.getRoot());

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MateErrorDialog.this.dismiss();
                // The field is read at click time, so a later change to retryListener affects the
                // first button; null means the button only dismisses.
                Function0<Unit> listener = MateErrorDialog.this.getRetryListener();
                if (listener != null)
                    listener.invoke();
            }
        });
    }

    public final MateTicketBinding getBinding() {
        return this.binding;
    }

    public final Function0<Unit> getRetryListener() {
        return this.retryListener;
    }

    // Only wires the retry button; the retryListener field is left unchanged.
    public final void setRetryListener(Function0<Unit> onRetry) {
        // Each call replaces the second button's earlier click listener, and the closure keeps the
        // given callback.
        this.binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MateErrorDialog.this.dismiss();
                Function0<Unit> listener = onRetry;
                if (listener != null)
                    listener.invoke();
            }
        });
    }
}
