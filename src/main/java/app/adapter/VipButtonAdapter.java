/*
 * Offers VIP purchase options as rows with one selected at a time, marked by background.
 * selectedPosition holds the chosen row. A tap moves it, redraws just the old and new rows, then
 * passes the position and bean to the optional callback.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;
import com.alronor.battle.bean.VipButtonBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.VipHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VipButtonAdapter extends BaseRecyclerAdapter<VipHolder, VipButtonBean> {

    public Function2<? super Integer, ? super VipButtonBean, Unit> itemClickListener;
    /**
     * Both default to 0, so the first option is highlighted before any tap; lastSelected holds the
     * previous choice only for the duration of a tap.
     */
    public int lastSelected, selectedPosition;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_vip_button;
    }

    @Override
    public VipHolder createViewHolder(ViewGroup parent) {
        return new VipHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function2<Integer, VipButtonBean, Unit> getItemClickListener() {
        return (Function2<Integer, VipButtonBean, Unit>) itemClickListener;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindViewHolder(@NonNull VipHolder holder, @NonNull VipButtonBean item, final int position) {
        // Both branches set a background, so a recycled row never keeps the highlight from another
        // position.
        if (selectedPosition == position) holder.itemView.setBackgroundResource(R.drawable.bg_charge_checked);
        else holder.itemView.setBackgroundResource(R.drawable.bg_common_radius);

        holder.getPriceText().setText("￥" + item.getAmount());
        // The month count fills the month_unit format string, read through the row's own context.
        holder.getTimeText().setText(String.format(holder.getTimeText().getContext().getString(R.string.month_unit), item.getSendMonth()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only two rows are redrawn: tapping option 2 while 0 is chosen refreshes rows 0
                // and 2, and tapping the chosen option refreshes that one row twice. The new
                // position is already stored when the callback runs.
                lastSelected = getSelectedPosition();
                setSelectedPosition(position);
                notifyItemChanged(lastSelected);
                notifyItemChanged(position);

                Function2<Integer, VipButtonBean, Unit> listener = getItemClickListener();
                if (listener != null) listener.invoke(position, item);
            }
        });
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super VipButtonBean, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
