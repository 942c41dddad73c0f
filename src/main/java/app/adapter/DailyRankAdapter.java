/*
 * Draws a row of selectable period tabs from MainTabBean titles. The tab at selectedIndex gets the
 * selected background and white text, and the others use the default look. Tapping a tab stores
 * its position, redraws the whole list through setSelectedIndex, and then passes the position to
 * onTabSelected when one is set.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.TitleHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.MainTabBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DailyRankAdapter extends BaseRecyclerAdapter<TitleHolder, MainTabBean> {
    /**
     * Receives the tapped position after the selection has been redrawn; when it is null, a tap
     * only changes the selection.
     */
    public Function1<? super Integer, Unit> onTabSelected;
    // 默认选中的索引
    public int selectedIndex = 2;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_daily_rank;
    }

    @Override
    public TitleHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new TitleHolder(view);
    }

    public final Function1<Integer, Unit> getOnTabSelected() {
        return (Function1<Integer, Unit>) onTabSelected;
    }

    /**
     * Every row is rebound because both the old and the new tab change look. No bounds check is
     * made, so an index outside the list leaves no tab selected.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(TitleHolder holder, MainTabBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getTitle().setText(item.getTitle());
        // The default color and background are reset first so that a recycled holder which was
        // selected does not keep the selected look.
        holder.getTitle().setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorBottomNavigationViewText));
        holder.getTitle().setBackgroundResource(R.drawable.shape_daily_rank_bg);
        if (position == selectedIndex) {
            holder.getTitle().setBackgroundResource(R.drawable.shape_daily_rank_selected_bg);
            holder.getTitle().setTextColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is updated before the callback, so a listener that reads the
                // adapter sees the new index.
                setSelectedIndex(position);
                Function1<Integer, Unit> onTabSelected = getOnTabSelected();
                if (onTabSelected != null) {
                    onTabSelected.invoke(position);
                }
            }
        });
    }

    public final void setOnTabSelected(Function1<? super Integer, Unit> onTabSelected) {
        this.onTabSelected = onTabSelected;
    }
}
