package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.LoadingDialog;
import app.binding.MateTicketBinding;

import com.alronor.battle.R;

import g.m_2;
import g.s.b.f_2;

/**
 * Error dialog with two buttons. Close always dismisses and runs retryListener; the retry button
 * does nothing until setRetryListener is called.
 */
public final class MateErrorDialog extends LoadingDialog {
    public final MateTicketBinding binding;

    public g.s.a.a<m_2> retryListener;

    public MateErrorDialog(Context context, g.s.a.a<m_2> retryListener) {
        super(context);
        f_2.e(context, "context");

        this.retryListener = retryListener;

        binding = (MateTicketBinding) d.k.e_2.g(
                LayoutInflater.from(context),
                R.layout.dialog_mate_error,
                null,
                false
        );

        setContentView(binding.q());

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MateErrorDialog.this.dismiss();
                // Read at click time, so assigning the public field after construction changes
                // what close runs. A null listener means close only dismisses.
                g.s.a.a<m_2> listener = MateErrorDialog.this.getRetryListener();
                if (listener != null)
                    listener.a();
            }
        });
    }

    public final MateTicketBinding getBinding() {
        return this.binding;
    }

    public final g.s.a.a<m_2> getRetryListener() {
        return this.retryListener;
    }

    // Only wires the retry button; the retryListener field is left unchanged.
    public final void setRetryListener(g.s.a.a<m_2> onRetry) {
        // Each call replaces the earlier retry click handler. Passing null leaves a button that
        // only dismisses.
        this.binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MateErrorDialog.this.dismiss();
                g.s.a.a<m_2> listener = onRetry;
                if (listener != null)
                    listener.a();
            }
        });
    }
}
