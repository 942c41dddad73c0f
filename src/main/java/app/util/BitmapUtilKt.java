/*
 * Two Bitmap helpers. One draws a scaled logo onto the centre of a copy of a background, and the
 * other encodes a bitmap as JPEG and returns it as Base64 text.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapUtilKt {
    public static final Bitmap drawScaledOnto(Bitmap logo, Bitmap background) {
        Intrinsics.checkNotNullParameter(logo, "<this>");
        int bitmapHeight = 0;
        // A null background yields a 0×0 size, which Bitmap.createBitmap rejects with an
        // exception.
        int bitmapWidth = background == null ? bitmapHeight : background.getWidth();
        if (background != null) {
            bitmapHeight = background.getHeight();
        }
        int srcWidth = logo.getWidth();
        int srcHeight = logo.getHeight();
        // The logo is scaled to a fifth of the background. Example: a 1000×800 background and a
        // 200×200 logo give scaleX 200/200 = 1 and scaleY 160/200 = 0.8.
        float scale = 0.2f;
        float overlayWidth = ((float) bitmapWidth) * scale;
        float scaleX = overlayWidth / ((float) srcWidth);
        float overlayHeight = ((float) bitmapHeight) * scale;
        float scaleY = overlayHeight / ((float) srcWidth);
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (background != null) {
            canvas.drawBitmap(background, 0.0f, 0.0f, null);
        }
        float offsetX = ((float) bitmapWidth) / 2.0f;
        float offsetY = ((float) bitmapHeight) / 2.0f;
        // The canvas is scaled about the centre and the logo is then drawn centred on that point
        // at its own size, so the shrunk logo stays centred. In the example it is drawn at (400,
        // 300) and ends up spanning 500±100 by 400±80.
        canvas.scale(scaleX, scaleY, offsetX, offsetY);
        canvas.drawBitmap(logo, offsetX - ((float) (srcWidth / 2)), offsetY - ((float) (srcHeight / 2)), null);
        Intrinsics.checkNotNullExpressionValue(result, "bitmap");
        return result;
    }
    public static final String bitmapToBase64(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        ByteArrayOutputStream byteArrayOutputStream = null;
        String result = null;
        try {
            try {
                //ByteArrayOutputStream是一种特殊类型的OutputStream，此OutputStream使用字节数组作为位置。
                byteArrayOutputStream = new ByteArrayOutputStream();
                //压缩图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                //刷出流
                byteArrayOutputStream.flush();
                //关闭流
                byteArrayOutputStream.close();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // compressed bytes; Base64.DEFAULT inserts line breaks into long output.
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // 返回一个字节数组，其中包含缓冲区内容的副本。
                result = Base64.encodeToString(byteArray, Base64.DEFAULT);
                //将该字节数组再编码成字符串，并赋值于result
            } catch (IOException e) {
                // On an IOException the method returns null.
                e.printStackTrace();
            }
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    //刷新流
                    byteArrayOutputStream.flush();
                    //关闭流
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Logs the whole string at error level; a null result logs the text null.
        Logger.e(Intrinsics.stringPlus(result, ""));
        return result;
    }

}
