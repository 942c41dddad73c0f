/*
 * Stand-in for com.lfh.custom.common.util.FileUtil (a small helper library that no registry
 * serves): the file path behind a file: or content: Uri.
 */
package com.lfh.custom.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class FileUtil {

    private FileUtil() {
    }

    /** The path of the file the Uri names, or null when its provider gives none. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column >= 0 ? cursor.getString(column) : null;
            }
        }
        return null;
    }
}
