/*
 * Shows payment methods as a single-choice list in which the row at selectedPosition has its check
 * box ticked. A row tap records the old selection in lastCheckedPosition, moves selectedPosition
 * to the tapped row and refreshes only those two rows, so the old tick clears and the new one
 * appears. The shown label is chosen from the method's pay name.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.PayTypeHolder;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.PayTypeBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeHolder, PayTypeBean> {
    /**
     * Previous selection, kept so that its row can be redrawn after a tap; both fields start at 0,
     * so the first method is ticked before any tap.
     */
    public int lastCheckedPosition=0;
    public int selectedPosition=0;


    @Override
    public int getItemLayoutId() {
        return R.layout.item_paytype;
    }

    @NotNull
    @Override
    public PayTypeHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new PayTypeHolder(view);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public void bindViewHolder(@NotNull PayTypeHolder holder, @NotNull PayTypeBean item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getCheckBox().setChecked(this.selectedPosition == position);


        // Checks run in order: a pay name containing the charge_alipay string shows that label,
        // else one containing the charge_wechat string shows that one, else an exact match on the
        // account balance string shows the coin payment text; a null pay name skips the first two
        // checks.
        if (Intrinsics.areEqual(Boolean.TRUE, (item.getPayname()== null
                ? null :StringsKt.contains(item.getPayname(), MqApplication.Companion.getContext().getString(R.string.charge_alipay), false)))){
            holder.getName().setText(R.string.charge_alipay);
        }  else if (Intrinsics.areEqual(Boolean.TRUE, (item.getPayname()== null
                ? null :StringsKt.contains(item.getPayname(), MqApplication.Companion.getContext().getString(R.string.charge_wechat), false)))){
            holder.getName().setText(R.string.charge_wechat);
        }else  if (true == TextUtils.equals(item.getPayname(),MqApplication.Companion.getContext().getString(R.string.str_amount_account))){
            holder.getName().setText("果币支付");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                lastCheckedPosition= selectedPosition;
                setSelectedPosition(position);
                notifyItemChanged(lastCheckedPosition);
                notifyItemChanged(position);
            }
        });
    }



    public final void setSelectedPosition(int  position) {
        this.selectedPosition = position;
    }
}
