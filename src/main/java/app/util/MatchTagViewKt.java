/*
 * Fills a horizontal LinearLayout with small white tag labels, and sets TextView text from
 * decoded, timestamp or HTML strings. addMatchTags clears the layout, adds a server label first,
 * then adds one label per MatchTag. It tints a tag's background when that tag's color string
 * parses. The server label text comes from setServerLabel, which knows only the values "weixin"
 * and "qq". The other helpers pass their string to a StringExtKt or TimeFormatKt function and set
 * the result.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alronor.battle.R;
import com.alronor.battle.bean.MatchTag;

import java.util.ArrayList;

public final class MatchTagViewKt {
    public static final void addMatchTags(LinearLayout linearLayout, String str, ArrayList<MatchTag> arrayList) {
        linearLayout.removeAllViews();
        TextView textView = new TextView(linearLayout.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        // For a server value other than "weixin" or "qq", the label gets no text. It is still
        // added below with padding and background, so it is always the first view in the row.
        setServerLabel(textView, str);
        Context context = linearLayout.getContext();
        // Padding is 4 dp top and bottom and 8 dp left and right, for the server label and for
        // every tag.
        int dpToPx = AppUtils.dpToPx(context, 4.0f);
        Context context2 = linearLayout.getContext();
        int dpToPx2 = AppUtils.dpToPx(context2, 8.0f);
        textView.setPadding(dpToPx2, dpToPx, dpToPx2, dpToPx);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.hg_bg_match_tag_base);
        linearLayout.addView(textView);
        // A null list leaves just the server label, and an empty list gives the same row.
        if (arrayList == null) {
            return;
        }
        for (MatchTag matchTag : arrayList) {
            TextView textView2 = new TextView(linearLayout.getContext());
            textView2.setText(matchTag.getTagName());
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            textView2.setTextColor(Color.WHITE);
            textView2.setPadding(dpToPx2, dpToPx, dpToPx2, dpToPx);
            // The 6 dp left margin spaces each tag from the previous view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Context context3 = linearLayout.getContext();
            layoutParams.setMargins(AppUtils.dpToPx(context3, 6.0f), 0, 0, 0);
            textView2.setLayoutParams(layoutParams);
            // The background must be set before the tint, because applyTint tints whatever
            // drawable the view holds at that moment.
            textView2.setBackgroundResource(R.drawable.hg_bg_match_tag_base);
            String color = matchTag.getColor();
            if (color != null) {
                // Tints the tag background once the color string parses
                final class TintCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
                    public TintCallback() {
                        super(1);
                    }

                    @Override
                    public kotlin.Unit invoke(Integer value) {
                        applyTint(value.intValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    /**
                     * parseHexColor calls back at once, so the tint is applied before the view is
                     * added to the layout.
                     */
                    public final void applyTint(int i) {
                        Drawable background = textView2.getBackground();
                        DrawableTintKt.tintDrawable(background, i);
                    }
                }
                // Only "#RRGGBB" and "#AARRGGBB" strings trigger the tint. Other values keep the
                // untinted background.
                StringExtKt.parseHexColor(color, new TintCallback());
            }
            textView2.setGravity(Gravity.CENTER);
            linearLayout.addView(textView2);
        }
    }

    public static final void setDecodedText(TextView textView, String str) {
        textView.setText(StringExtKt.urlDecode(str));
    }

    public static final void setFormattedTime(TextView textView, long time, String format) {
        textView.setText(TimeFormatKt.formatTimestamp(time, format));
    }

    public static final void setHtmlText(TextView textView, String str) {
        CharSequence text;
        // TextUtils.isEmpty also covers null, so null and "" both clear the text instead of going
        // through fromHtml.
        if (!TextUtils.isEmpty(str)) {
            // The two-argument fromHtml needs API 24. The legacy mode matches the
            // older one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
            } else {
                text = Html.fromHtml(str);
            }
        } else {
            text = "";
        }
        textView.setText(text);
    }

    public static final void setServerLabel(TextView textView, String str) {
        int i;
        // Intrinsics.areEqual compares without throwing on null, so a null server also returns
        // early and leaves the view untouched.
        if (Intrinsics.areEqual(str, "weixin")) {
            i = R.string.str_server_wechat;
        } else if (!Intrinsics.areEqual(str, "qq")) {
            return;
        } else {
            i = R.string.str_server_tencent;
        }
        textView.setText(i);
        textView.setBackgroundResource(R.drawable.hg_bg_match_tag_base);
    }
}
