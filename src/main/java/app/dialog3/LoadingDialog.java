/*
 * Shows a non-cancelable-by-outside-touch loading indicator with an optional message. The message
 * given to a constructor is stored and applied in onCreate when it is non-null; setMessage updates
 * the shown text later if the message view can be found.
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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public LoadingDialog(Context context) {
        this(context, null);
    }

    /**
     * Bit value 2 in mask replaces the message argument with null, so a mask of 2 gives the same
     * dialog as the one-argument constructor.
     */
    public LoadingDialog(Context context, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : message);
    }
    public String message;

    /**
     * Only the view on screen changes; the stored message field keeps its constructor value.
     */
    public final void setMessage(String msg) {
        TextView message = findViewById(ResourceIds.loadingMessage);
        if (message != null) {
            message.setText(msg);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.setCanceledOnTouchOutside(false);
        var view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        setContentView(view);

        TextView loadingText = view.findViewById(R.id.loadingText);

        // A null message leaves whatever text the layout defines for the message view.
        if (message != null) {
            TextView messageView = findViewById(ResourceIds.loadingMessage);
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

}
