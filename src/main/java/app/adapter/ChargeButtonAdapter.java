/*
 * Shows recharge choices as a single-selection list. Each row shows a coin amount, a formatted
 * price and a bonus label, and the row whose position equals selectedIndex gets the checked
 * background. Tapping a row moves the selection and asks the adapter to rebind the old and new
 * rows, so only those two backgrounds change. It then reports the position and bean through
 * onCoinSelected if a callback has been assigned.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.ChargeButtonHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.ChargeButtonBean;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 充值按钮金额列表
 */
public final class ChargeButtonAdapter extends BaseRecyclerAdapter<ChargeButtonHolder, ChargeButtonBean> {
    /**
     * Receives the tapped position and its bean; when it is null, the report is skipped. There is
     * no setter, so callers assign this public field directly.
     */
    public Function2<? super Integer, ? super ChargeButtonBean, Unit> onCoinSelected;

    /**
     * 当前选中的索引
     */
    public int selectedIndex;
    /**
     * 当前选中的上一个索引
     */
    public int previousIndex;
    @Override
    public int getItemLayoutId() {
        return R.layout.item_charge_button;
    }

    @Override
    public ChargeButtonHolder createViewHolder(ViewGroup parent) {
        View normalView = inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new ChargeButtonHolder(normalView);
    }

    public final Function2<Integer, ChargeButtonBean, Unit> getOnCoinSelected() {
        return (Function2<Integer, ChargeButtonBean, Unit>) onCoinSelected;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void bindViewHolder(ChargeButtonHolder holder, ChargeButtonBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The background is chosen on every bind because a recycled holder may still carry the
        // checked drawable from another row.
        holder.itemView.setBackgroundResource(selectedIndex == position ? R.drawable.bg_charge_checked : R.drawable.bg_common_radius);

        // The coin value is cast to int before the diamond label is added, so any fractional part
        // is truncated.
        holder.getEco().setText((int)item.getCoin() + "钻石");
        TextView price = holder.getPrice();
        String string = holder.getPrice().getContext().getString(R.string.price_unit_f);
        Intrinsics.checkNotNullExpressionValue(string, "holder.chargeButtonPrice.context.getString(R.string.price_unit_f)");
        // The price_unit_f resource is a format pattern that takes the money value as its single
        // argument.
        String format = String.format(string,
                Arrays.copyOf(new Object[]{item.getMoney()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        price.setText(format);
        // A first-recharge item shows the first-charge label, and this takes precedence over
        // points. Otherwise, positive points show as a bonus, and zero or negative points clear
        // the text so a recycled row keeps no stale label.
        if (item.isFirst()) {
            holder.getPoints().setText("首充");
        } else if (item.getPoints() > 0) {
            TextView points = holder.getPoints();
            String format2 = String.format("赠送%d积分",
                    Arrays.copyOf(new Object[]{Integer.valueOf(item.getPoints())}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
            points.setText(format2);
        } else {
            holder.getPoints().setText("");
        }
        // The listener is replaced on every bind, so it uses the position and item captured in
        // this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 从当前点击状态获取一下之前选中的索引，随后修改背景
                previousIndex = getSelectedIndex();
                setSelectedIndex(position);
                // 刷新之前选中的背景模式
                notifyItemChanged(previousIndex);
                // 刷新当前选中的背景模式
                notifyItemChanged(position);
                // The selection is updated and both redraws are requested before the callback
                // runs, so the callback sees the new selectedIndex.
                Function2<Integer, ChargeButtonBean, Unit> onCoinSelected = getOnCoinSelected();
                if (onCoinSelected != null) {
                    onCoinSelected.invoke(position,item);
                }
            }
        });
    }
}
