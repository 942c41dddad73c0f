package app.util;

import android.graphics.drawable.Drawable;

import d.h.g.a;
import d.h.g.b;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTintKt {
    public static final void tintDrawable(Drawable $this$tintDrawable, int color) {
        Intrinsics.checkNotNullParameter($this$tintDrawable, "<this>");
        //color:颜色
        //mode:两个像素颜色混合的模式
        //为drawable添加固定颜色过滤器
        $this$tintDrawable.setColorFilter(a.a(color, b.SRC));
    }
}
