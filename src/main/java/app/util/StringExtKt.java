/*
 * String helpers for user-facing text: phone masking, character filtering, pattern checks, HTML
 * highlighting, hex color parsing and UTF-8 URL coding. maskPhoneNumber relies on isPhoneNumber.
 * parseHexColor hands the parsed color to a callback only on a match. The URL methods rethrow the
 * checked encoding exception through sneakyThrow.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Pattern;

public final class StringExtKt {
    // Replaces digits 4 to 7 of an 11-digit phone number with '*'
    public static final String maskPhoneNumber(String text) {
        // Text that is not 11 characters starting with "1" gives "". For example, "13812345678"
        // becomes "138****5678", while "12345" becomes "".
        if ((text.length() > 0 ? 1 : 0) != 0 && isPhoneNumber(text)) {
            char[] charArray = text.toCharArray();
            char[] charArray2 = "*".toCharArray();
            charArray[3] = charArray2[0];
            char[] charArray3 = "*".toCharArray();
            charArray[4] = charArray3[0];
            char[] charArray4 = "*".toCharArray();
            charArray[5] = charArray4[0];
            char[] charArray5 = "*".toCharArray();
            charArray[6] = charArray5[0];
            return new String(charArray);
        }
        return "";
    }

    public static final String filterChineseChars(String text) {
        // Every character outside the range 一 to 龥 is removed, including spaces and digits.
        Pattern compile = Pattern.compile("[^一-龥]");
        String replaceAll = compile.matcher(text).replaceAll("");
        return kotlin.text.StringsKt.trim((CharSequence) replaceAll).toString();
    }

    public static final String highlightReward(String text) {
        List parts = text == null ? null : kotlin.text.StringsKt.split(text, new String[]{"奖励"}, false, 0);
        // Only the first two pieces are used. "a奖励b" becomes "a<font color=\"#FDAD16\">b</font>",
        // while text without the separator, or null, comes back unchanged.
        if ((parts == null ? 0 : parts.size()) > 1) {
            return new StringBuilder().append(parts == null ? null : (String) parts.get(0))
                    .append("<font color=\"#FDAD16\">").append(parts != null ? (String) parts.get(1) : null)
                    .append("</font>").toString();
        }
        return text;
    }

    public static final void parseHexColor(String text, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> func) {
        // The pattern allows "#RRGGBB" and "#AARRGGBB". Any input that fails the pattern does not
        // call func and throws nothing.
        if ((text.length() == 7 || text.length() == 9) && Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").matcher(text).matches()) {
            // Color.parseColor reads six digits as opaque, so "#FF0000" reaches func as
            // 0xFFFF0000.
            func.invoke(Integer.valueOf(Color.parseColor(text)));
        }
    }

    public static final boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Accepts an optional sign, then digits with at most one dot and at least one digit.
        Pattern compile = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        // For example, "-3.", ".5" and "+12.34" pass, while ".", "1.2.3" and "1e5" fail.
        return compile.matcher(text).matches();
    }

    public static final boolean isPhoneNumber(String str) {
        if ((str == null ? 0 : str.length()) == 11) {
            // Only the length of 11 and the leading "1" are checked, and null gives false.
            return Intrinsics.areEqual(str != null ? Boolean.valueOf(kotlin.text.StringsKt.startsWith(str, "1", false)) : null, Boolean.TRUE);
        }
        return false;
    }

    public static final boolean isDigits(String text) {
        // The * quantifier lets the empty string match, so "" returns true.
        return Pattern.compile("[0-9]*")
                .matcher(text)
                .matches();
    }

    public static final String urlDecode(String text) {
        try {
            // Null or empty text is returned as given, without decoding.
            if (!TextUtils.isEmpty(text)) {
                String decode = URLDecoder.decode(text, "UTF-8");
                return decode;
            }
            return text;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public static final String urlEncode(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                String encode = URLEncoder.encode(text, "UTF-8");
                return encode;
            }
            // Null or empty text gives "" instead of being passed to the encoder.
            return "";
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original exception propagates
        // as it is. The RuntimeException return type only lets callers write throw sneakyThrow(e)
        // as a final statement.
        throw (T) thrown;
    }
}
