/*
 * Draws the ranking category tabs with only the tab at selectedIndex styled as selected. The
 * selected tab has 20sp white text and a visible indicator; the others have 16sp default-colored
 * text with the indicator gone. A tap stores the new index, rebinds the whole list so the old tab
 * loses its styling, and then forwards the position to onTabSelected if one is set.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.RankTabHolder;
import app.util.ViewExtKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.MainTabBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 排行榜tab列表
 */
public final class RankTabAdapter extends BaseRecyclerAdapter<RankTabHolder, MainTabBean> {
    /**
     * Listener for the tapped position. It is invoked after the tabs are restyled and is skipped
     * when null.
     */
    public Function1<? super Integer, Unit> onTabSelected;
    // 保存当前选中的索引，同时只有一个tab标签处于选中状态
    public int selectedIndex;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_rank_tab;
    }

    @Override
    public RankTabHolder createViewHolder(ViewGroup parent) {
        View normalView = inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new RankTabHolder(normalView);
    }

    public final Function1<Integer, Unit> getOnTabSelected() {
        return (Function1<Integer, Unit>) onTabSelected;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * notifyDataSetChanged rebinds every tab, which clears the previous tab's selected style.
     * Calling this setter from code changes the tab without invoking onTabSelected.
     */
    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(RankTabHolder holder, MainTabBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getTabText().setText(item.getTitle());
        // Unselected tabs use 16sp, the selected tab 20sp.
        holder.getTabText().setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f);
        // Each bind first resets the size, color and indicator to the unselected state so a
        // recycled holder carries no selection over, and the selected branch then overrides them.
        holder.getTabText().setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorBottomNavigationViewText));
        View rankTabIndicator = holder.getIndicator();
        Intrinsics.checkNotNullExpressionValue(rankTabIndicator, "holder.rankTabIndicator");
        // Gone removes the indicator from the layout entirely rather than only hiding it.
        ViewExtKt.setViewGone(rankTabIndicator);
        if (position == selectedIndex) {
            holder.getTabText().setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
            View rankTabIndicator2 = holder.getIndicator();
            Intrinsics.checkNotNullExpressionValue(rankTabIndicator2, "holder.rankTabIndicator");
            ViewExtKt.setViewVisible(rankTabIndicator2);
            holder.getTabText().setTextColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is stored and redrawn before the listener
                // hears about it.
                setSelectedIndex(position);
                // 获取选中事件的接口回调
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
