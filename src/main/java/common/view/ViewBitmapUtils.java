package common.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view (the invite card) into a bitmap of its size.
 */
public final class ViewBitmapUtils {

    private ViewBitmapUtils() {
    }

    /**
     * @return the view's picture, or null for a null view or one not laid out yet
     */
    public static Bitmap toBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
