/*
 * Formatting helpers for durations given in seconds and for Unix timestamps given in seconds.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatKt {
    public static final String toMinutesText(long seconds) {
        // Whole minutes plus one: 0 and 59 give 1, and 60 gives 2.
        return String.valueOf(((seconds / 60L) + 1L));
    }
    /**
     * Multiplies by 1000 because the input is in seconds; the output uses the Chinese locale and
     * the device time zone.
     */
    public static final String formatTimestamp(long timestamp, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        //simpleDateFormat  时间日期格式化类
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        //将时间戳格式化为参数以特定格式输出的字符串
        String formatted = simpleDateFormat.format(new Date(timestamp * 1000));
        Intrinsics.checkNotNullExpressionValue(formatted, "simpleDateFormat.format(Date(this * 1000))");
        return formatted;
    }
}
