/*
 * Shows a row of string filters with one entry highlighted as selected, and reports the tapped
 * position to an optional listener. The selected index lives in the adapter, so each click
 * refreshes all rows and bindViewHolder redraws the highlight from that one field. With a positive
 * textSize, the first row gets its own font size and padding and the other rows use textSize.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.FilterHolder;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends BaseRecyclerAdapter<FilterHolder,String> {

    /**
     * Optional callback taking the tapped position; when null, clicks only move the highlight.
     */
    public Function1<? super Integer, Unit> selectListener;
    /**
     * Stays 0 until set, and at 0 or below bindViewHolder leaves font size and padding as the
     * layout defines them; setting it does not refresh rows already bound.
     */
    public float textSize;
    /**
     * Starts at 0, so the first row is highlighted until another is chosen.
     */
    public int selectedIndex;

    public final Function1<Integer, Unit> getSelectListener() {
        return (Function1<Integer, Unit>) this.selectListener;
    }

    public final void setSelectListener(Function1<? super Integer, Unit> function1) {
        this.selectListener = function1;
    }

    public final void setTextSize(float size) {
        this.textSize = size;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinds every row so the old highlight is cleared and the new one drawn.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_game_list_filter;
    }

    @Override
    public FilterHolder createViewHolder(ViewGroup parent) {
        View normalView = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new FilterHolder(normalView);
    }

    @Override
    public void bindViewHolder(FilterHolder holder, String item, final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getName().setText(item);
        // Reset to the plain background first, since a reused holder may still carry the selected
        // background from an earlier position.
        holder.getName().setBackgroundResource(R.drawable.shape_game_list_filter_dark);
        if (this.textSize > (float)0) {
            // 第一项使用固定字号和较小的内边距
            int dpToPx = position != 0 ? AppUtils.dpToPx(MqApplication.Companion.getContext(), 7.0F) : AppUtils.dpToPx(MqApplication.Companion.getContext(), 4.0F);
            if (position != 0) {
                holder.getName().setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            } else {
                holder.getName().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            }
            holder.getName().setPadding(0, dpToPx, 0, dpToPx);
        }
        if (this.selectedIndex == position){
            holder.getName().setBackgroundResource(R.drawable.shape_game_list_filter);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The index is updated and rows refreshed before the listener runs, so the
                // listener already sees the new selection.
                FilterAdapter.this.setSelectedIndex(position);
                Function1<Integer, Unit> listener = FilterAdapter.this.getSelectListener();
                if (listener != null) {
                    listener.invoke(Integer.valueOf(position));
                }

            }
        });
    }
}
