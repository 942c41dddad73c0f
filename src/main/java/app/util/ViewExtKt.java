/*
 * Puts a compound drawable in a TextView's bottom or left slot, either at the drawable's own
 * minimum size or at a given size. It also switches a view between visible, invisible and gone.
 * setCompoundDrawables does not size drawables itself, so each drawable gets explicit bounds
 * first, through sizedDrawable where a size is given.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ViewExtKt {
    public static final void setBottomDrawable(TextView textView, int i) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), i);
        if (drawable != null) {
            // Bounds come from the drawable's minimum width and height, so it shows at its natural
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // The drawable goes in the bottom slot, and the other three slots are cleared. A missing
        // drawable clears all four.
        textView.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * width and height are in pixels and go straight to setBounds.
     */
    public static final void setBottomDrawableSized(TextView textView, int i, int width, int height) {
        textView.setCompoundDrawables(null, null, null, sizedDrawable(textView.getContext(), i, width, height));
    }

    private static Drawable sizedDrawable(Context context, int i, int width, int height) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, i);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }

    public static final void setLeftDrawable(TextView textView, int i) {
        Context context = textView.getContext();
        int dpToPx = AppUtils.dpToPx(context, 24.0f);
        // A 24 dp square goes in the left slot, and the other slots are cleared.
        textView.setCompoundDrawables(sizedDrawable(context, i, dpToPx, dpToPx), null, null, null);
    }

    public static final void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void setViewInvisible(View view) {
        // INVISIBLE hides the view but keeps its space in the layout, unlike GONE above.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
