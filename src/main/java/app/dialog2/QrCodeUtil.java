package app.dialog2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成普通二维码
 */

public final class QrCodeUtil {
    /**
     * 生成二维码
     *
     * @see android.graphics.Bitmap
     *
     * @see com.google.zxing
     * @see com.google.zxing.common.BitMatrix
     *
     * @param  content
     *          生成二维码的字符串
     *
     * @param  width
     *          生成二维码的图片宽 px
     *
     * @param height
     *          生成二维码的图片高 px
     *
     * @param characterSet
     *          字符串编码  CHARACTER_SET  UTF-8  GBK
     *
     * @param  errorCorrectionLevel
     *          纠错等级 ERROR_CORRECTION L  M  Q  H
     *
     * @param  margin
     *          白色边框宽度 MARGIN  数字 越小边框越小 1 2
     *
     * @param  colorBlack
     *          二维码颜色 黑色 0xff000000
     *
     * @param  colorWhite
     *          二维码颜色 背景白色 0xFFFFFFFF
     * @return
     *          返回已生成的二维码图片
     */
    public static final Bitmap createQrCode(String content, int width, int height, String characterSet, String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        // Empty or null content returns null rather than throwing, so callers must null-check the
        // result.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Zero or negative sizes are rejected here, since no bitmap can be created for them.
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable hints = new Hashtable();
            // Each hint is added only when given, so an empty string leaves the encoder's default
            // for that setting.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // This is a row-major ARGB buffer matching the setPixels stride of width below. Pixel
            // (x=3, y=2) in a 200-wide image lands at index 2*200+3 = 403.
            int pixels[] = new int[width * height];
            // The loops test their bound after each pass, so these guards stop an empty dimension
            // from running a first pass.
            if (height > 0) {
                int i = 0;
                while (true) {
                    int y = i;
                    i++;
                    if (width > 0) {
                        int i2 = 0;
                        while (true) {
                            int x = i2;
                            i2++;
                            if (matrix.get(x, y)) {
                                pixels[(y * width) + x] = colorBlack;
                            } else {
                                pixels[(y * width) + x] = colorWhite;
                            }
                            if (i2 >= width) {
                                break;
                            }
                        }
                    }
                    if (i >= height) {
                        break;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
