/*
 * Renders a daily check-in strip in which each row is a day numbered by its position plus one.
 * Each row shows the item's coin text, a day label and connector views colored light or dark.
 * todayIndex and readOnly decide how a checked day is drawn. In read-only mode, or before
 * todayIndex, a checked day looks completed; at or after todayIndex it shows the sign and effect
 * images. Unchecked days are always drawn dark with gray text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.CheckInHolder;
import app.util.ViewExtKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.DailyCheckInBean;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInAdapter extends BaseRecyclerAdapter<CheckInHolder, DailyCheckInBean> {
    /**
     * Position of today's entry. The default of -1 puts no position below it, so every checked day
     * takes the highlighted branch unless readOnly is set.
     */
    public int todayIndex = -1;
    /**
     * When true, every checked day is drawn as completed whatever todayIndex is.
     */
    public boolean readOnly;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_check_in;
    }

    public final int getTodayIndex() {
        return todayIndex;
    }

    public final void setTodayIndex(int todayIndex) {
        this.todayIndex = todayIndex;
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public CheckInHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v =  inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(v, "inflateItemView(parent)");
        return new CheckInHolder(v);
    }

    @Override
    public void bindViewHolder(CheckInHolder holder, DailyCheckInBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        holder.getCheckIn().setText(item.getCoin());
        // The day number is written here and may be replaced below, because a highlighted checked
        // day clears it.
        holder.getDaily().setText(String.valueOf(position + 1));
        TextView dayTime = holder.getDayTime();
        String string = context.getString(R.string.text_check_in_day_time);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_check_in_day_time)");
        // text_check_in_day_time is a format pattern given the one-based day, so position 0
        // formats with 1.
        String format = String.format(string, Arrays.copyOf(new Object[]{position + 1}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        dayTime.setText(format);
        // The first three days (positions 0 to 2) use the light coin color, and all later days use
        // the primary color.
        if (position > 2) {
            holder.getCheckIn().setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        } else {
            holder.getCheckIn().setTextColor(ContextCompat.getColor(context,R.color.color_check_in_light));
        }
        // For a checked day, the first connector is always light. The second connector, the number
        // and the images depend on todayIndex and readOnly.
        if (item.getChecked()) {
            holder.getView1()
                    .setBackgroundColor(ContextCompat.getColor( context,R.color.color_check_in_light));
            // Example with todayIndex 3 and readOnly false: checked positions 0 to 2 are drawn
            // completed, while a checked position of 3 or later goes to the else branch.
            if (this.readOnly || position < this.todayIndex) {
                holder.getView2()
                        .setBackgroundColor(ContextCompat.getColor(  context,R.color.color_check_in_light));
                holder.getDaily().setText(String.valueOf(position + 1));
                ImageView imgCheckInSign = holder.getSign();
                Intrinsics.checkNotNullExpressionValue(imgCheckInSign, "holder.imgCheckInSign");
                ViewExtKt.setViewGone(imgCheckInSign);
                ImageView imgCheckInEffect = holder.getEffect();
                Intrinsics.checkNotNullExpressionValue(imgCheckInEffect, "holder.imgCheckInEffect");
                ViewExtKt.setViewInvisible(imgCheckInEffect);
            } else {
                holder.getView2()
                        .setBackgroundColor(ContextCompat.getColor( context,R.color.color_check_in_dark));
                holder.getDaily().setText("");
                ImageView imgCheckInSign2 = holder.getSign();
                Intrinsics.checkNotNullExpressionValue(imgCheckInSign2, "holder.imgCheckInSign");
                ViewExtKt.setViewVisible(imgCheckInSign2);
                ImageView imgCheckInEffect2 = holder.getEffect();
                Intrinsics.checkNotNullExpressionValue(imgCheckInEffect2, "holder.imgCheckInEffect");
                ViewExtKt.setViewVisible(imgCheckInEffect2);
            }
            // When today is the seventh day (index 6), that last row is redrawn as completed,
            // which overrides the highlighted state the branch above just applied.
            if (this.todayIndex == 6 && position == 6) {
                holder.getView2()
                        .setBackgroundColor(ContextCompat.getColor( context,R.color.color_check_in_light));
                holder.getDaily().setText(String.valueOf(position + 1));
                ImageView imgCheckInSign3 = holder.getSign();
                Intrinsics.checkNotNullExpressionValue(imgCheckInSign3, "holder.imgCheckInSign");
                ViewExtKt.setViewGone(imgCheckInSign3);
                ImageView imgCheckInEffect3 = holder.getEffect();
                Intrinsics.checkNotNullExpressionValue(imgCheckInEffect3, "holder.imgCheckInEffect");
                ViewExtKt.setViewInvisible(imgCheckInEffect3);
            }
            // The number's background drawable is tinted with a color filter. Both branches set
            // the tint so a recycled holder never keeps the previous one.
            holder.getDaily()
                    .getBackground()
                    .setColorFilter(ContextCompat.getColor(context,R.color.color_check_in_light), PorterDuff.Mode.SRC);
            holder.getDaily().setTextColor(Color.WHITE);
        } else {
            // For an unchecked day, both connectors and the number tint dark and the text turns
            // gray. The sign is gone, and the effect is invisible, so it still takes layout space.
            holder.getView1().setBackgroundColor(ContextCompat.getColor(context,R.color.color_check_in_dark));
            holder.getView2().setBackgroundColor(ContextCompat.getColor(context,R.color.color_check_in_dark));
            holder.getDaily()
                    .getBackground()
                    .setColorFilter(ContextCompat.getColor(context,R.color.color_check_in_dark), PorterDuff.Mode.SRC);
            holder.getDaily().setTextColor(Color.GRAY);
            ViewExtKt.setViewGone(holder.getSign());
            ViewExtKt.setViewInvisible(holder.getEffect());
        }
    }
}
