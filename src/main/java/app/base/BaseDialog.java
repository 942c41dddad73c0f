/*
 * Dialog base that restyles its own window in onCreate, setting the dialog_common window
 * animation, a background drawable resource, a width taken from the screen and a height of -2.
 * Each step is skipped when the window is null, and the edited attributes are then written back.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.alronor.battle.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            attributes.windowAnimations = R.style.dialog_common;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        }
        // Dialog takes 80% of the screen width
        if (layoutParams != null) {
            // For example, a 1080-pixel-wide screen gives 864; the cast truncates any fraction.
            layoutParams.width = (int) (((float) QMUIDisplayHelper.getScreenWidth(getContext())) * 0.8f);
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // Writing the attributes back is what applies the new width and height to the window.
            window4.setAttributes(layoutParams);
        }
    }
}
