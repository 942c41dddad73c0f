/*
 * Presents withdrawal amount options with a single selection marked by background, like a radio
 * group. A tap stores the new selectedPosition, redraws the previous and new rows, then runs a
 * no-argument callback. The caller therefore reads getSelectedPosition to learn the choice.
 * clearSelection drops the selection for all rows at once.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.WithDrawBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.WithdrawHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithDrawButtonAdapter extends BaseRecyclerAdapter<WithdrawHolder, WithDrawBean> {

    @Nullable
    public Function0<Unit> selectionCallback;

    /**
     * selectedPosition starts at 0, so the first amount is highlighted until a tap or
     * clearSelection; -1 means none is selected.
     */
    public int lastSelected, selectedPosition;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_withdraw_button;
    }

    public final void clearSelection() {
        // Setting both to -1 matches no row position, and the full refresh redraws every row
        // unselected.
        lastSelected = -1;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public WithdrawHolder createViewHolder(ViewGroup parent) {
        return new WithdrawHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function0<Unit> getSelectionCallback() {
        return selectionCallback;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindViewHolder(WithdrawHolder holder, WithDrawBean item, final int position) {
        if (selectedPosition == position) {
            if (holder != null && holder.itemView != null) {
                holder.itemView.setBackgroundResource(R.drawable.bg_charge_checked);
            }
        } else {
            if (holder != null && holder.itemView != null) {
                holder.itemView.setBackgroundResource(R.drawable.bg_common_radius);
            }
        }

        TextView price = holder == null ? null : holder.getWithdrawPrice();
        if (price != null) {
            // Formats with the application context's price_unit string; a null item passes null
            // into the format.
            price.setText(String.format(MqApplication.Companion.getContext().getString(R.string.price_unit), item != null ? item.getPrice() : null));
        }

        if (holder != null && holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    lastSelected = getSelectedPosition();
                    setSelectedPosition(position);
                    notifyItemChanged(lastSelected);
                    // Redraws just the two affected rows, for example rows 1 and 3 when moving
                    // from 1 to 3. The new position is already stored when the callback runs.
                    notifyItemChanged(position);

                    Function0<Unit> callback = getSelectionCallback();
                    if (callback != null) callback.invoke();
                }
            });
        }
    }

    public final void setSelectionCallback(@Nullable Function0<Unit> selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
