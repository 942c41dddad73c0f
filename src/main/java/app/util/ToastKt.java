/*
 * Shows short, centered toasts in three styles, each kept in its own static slot. One is a plain
 * system toast, and two are built from the toast_layout view with a set background, one of them
 * also forcing white text. Every show call cancels the toast still held in its slot before
 * creating and showing a new one, so rapid calls replace the visible message instead of queueing
 * behind it. The Res variants resolve a string resource and pass it to the matching Text variant.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alronor.battle.R;

public final class ToastKt {
    public static Toast layoutToast;
    public static Toast standardToast;
    public static Toast styledToast;

    public static final void showLayoutToastRes(Context context, int i) {
        showLayoutToastText(context, context.getString(i));
    }

    public static final void showLayoutToastText(Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.toastText);
        textView.setBackgroundResource(R.drawable.bg_default_colorbnv);
        textView.setText(str);
        Toast toast = layoutToast;
        if (toast != null) {
            toast.cancel();
        }
        // A new Toast is created on each call, and the cancelled one is not reused. The slot then
        // holds the new toast for the next call to cancel.
        Toast toast2 = new Toast(context);
        layoutToast = toast2;
        if (toast2 != null) {
            toast2.setGravity(Gravity.CENTER, 0, 0);
        }
        Toast toast3 = layoutToast;
        if (toast3 != null) {
            toast3.setDuration(Toast.LENGTH_SHORT);
        }
        Toast toast4 = layoutToast;
        if (toast4 != null) {
            toast4.setView(inflate);
        }
        Toast toast5 = layoutToast;
        if (toast5 != null) {
            toast5.show();
        }
    }

    public static final void showStyledToastRes(Context context, int i) {
        showStyledToastText(context, context.getString(i));
    }

    /**
     * This differs from showLayoutToastText only by the white text color set below and by using
     * the styledToast slot, so the two custom styles never cancel each other.
     */
    public static final void showStyledToastText(Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.toastText);
        textView.setBackgroundResource(R.drawable.bg_default_colorbnv);
        textView.setText(str);
        textView.setTextColor(Color.WHITE);
        Toast toast = styledToast;
        if (toast != null) {
            toast.cancel();
        }
        Toast toast2 = new Toast(context);
        styledToast = toast2;
        if (toast2 != null) {
            toast2.setGravity(Gravity.CENTER, 0, 0);
        }
        Toast toast3 = styledToast;
        if (toast3 != null) {
            toast3.setDuration(Toast.LENGTH_SHORT);
        }
        Toast toast4 = styledToast;
        if (toast4 != null) {
            toast4.setView(inflate);
        }
        Toast toast5 = styledToast;
        if (toast5 != null) {
            toast5.show();
        }
    }

    public static final void showToastRes(Context context, int i) {
        showToastText(context, context.getString(i));
    }

    public static final void showToastText(Context context, String str) {
        Toast toast = standardToast;
        if (toast != null) {
            toast.cancel();
        }
        // Clearing the slot first means that if makeText throws, no cancelled toast is left in it.
        standardToast = null;
        Toast makeText = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        standardToast = makeText;
        if (makeText != null) {
            makeText.show();
        }
    }
}
