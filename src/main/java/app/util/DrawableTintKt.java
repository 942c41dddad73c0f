/*
 * Tints a drawable with a single colour through a colour filter.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTintKt {
    public static final void tintDrawable(Drawable drawable, int color) {
        // SRC mode keeps only the filter colour instead of blending it with the drawable's own
        // colours.
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        //color:颜色
        //mode:两个像素颜色混合的模式
        //为drawable添加固定颜色过滤器
        drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC));
    }
}
