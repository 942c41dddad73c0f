/*
 * Draws the main tabs as list rows and marks the tab at selectedIndex as selected. A tap updates
 * selectedIndex, which rebinds every row, then reports the tapped position to the optional
 * callback.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alronor.battle.R;
import com.alronor.battle.bean.MainTabBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.MainTabHolder;
import app.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection FieldCanBeLocal*/
public final class MainTabAdapter extends BaseRecyclerAdapter<MainTabHolder, MainTabBean> {

    /** @noinspection CanBeFinal*/
    public Function1<? super Integer, Unit> tabClickListener;

    /**
     * Defaults to 0, so the first tab is highlighted until a tap or setSelectedIndex changes it;
     * an index outside the list highlights nothing.
     */
    public int selectedIndex;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_tab;
    }

    @Override
    public MainTabHolder createViewHolder(ViewGroup parent) {
        return new MainTabHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function1<Integer, Unit> getTabClickListener() {
        return (Function1<Integer, Unit>) tabClickListener;
    }

    @Override
    public void bindViewHolder(@NonNull MainTabHolder holder, @NonNull MainTabBean item, final int position) {
        holder.getText().setText(item.getTitle());

        // The unselected look is applied first on every bind because rows are recycled; without it
        // a row that was once selected would keep its large white text and indicator.
        holder.getText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.getText().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBottomNavigationViewText));
        ViewExtKt.setViewGone(holder.getIndicator());

        if (position == selectedIndex) {
            holder.getText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            ViewExtKt.setViewVisible(holder.getIndicator());
            holder.getText().setTextColor(Color.WHITE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Selection changes before the callback runs, so the listener sees the adapter
                // already updated.
                setSelectedIndex(position);

                Function1<Integer, Unit> listener = getTabClickListener();
                if (listener != null) listener.invoke(position);
            }
        });
    }

    public final void setTabClickListener(@Nullable Function1<? super Integer, Unit> tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public final void setSelectedIndex(int position) {
        this.selectedIndex = position;
        // Rebinds the whole list so the old and new tabs both redraw; moving from 0 to 2, row 0
        // loses the indicator and row 2 gains it.
        this.notifyDataSetChanged();
    }
}
