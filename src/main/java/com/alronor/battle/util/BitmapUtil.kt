package com.alronor.battle.util

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.util.BitmapUtilKt

/** Turns a picked image into the Base64 text an upload request carries. */
object BitmapUtil {
    private const val MAX_SIDE = 1280

    /** The image scaled down to at most MAX_SIDE pixels a side, as Base64 JPEG; null without one. */
    @JvmStatic
    fun compress(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null
        return BitmapUtilKt.bitmapToBase64(bitmap)
    }
}
