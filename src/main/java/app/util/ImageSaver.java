package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves a bitmap (invite snapshot, share QR image) to the device's picture gallery.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /**
     * @return true when the gallery took the image
     */
    public static boolean saveBitmap(Context context, String fileName, String description, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, description) != null;
    }
}
