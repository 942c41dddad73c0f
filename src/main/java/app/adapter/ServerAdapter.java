/*
 * Lists servers with single selection: the adapter holds one selected position, and each row's
 * selected flag is derived from it on bind. Clicking a row stores its position and rebinds every
 * row, so the previous choice is cleared.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.ServerList;

import app.base.BaseBindingAdapter;
import app.binding.TicketTagBinding;
import app.ui.adapter.holder.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务器列表适配器，记录选中的位置
 */
public final class ServerAdapter extends BaseBindingAdapter<BindingHolder<TicketTagBinding>,ServerList> {

    /**
     * Starts at 0, so the first server is selected until a row is clicked; calling
     * setSelectedPosition alone does not refresh the rows.
     */
    public int selectedPosition;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quick_mate;
    }

    @Override
    public BindingHolder<TicketTagBinding> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder((TicketTagBinding) dataBinding);
        return holder;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void bindViewHolder(BindingHolder<TicketTagBinding> holder, ServerList item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().setServer(item);
        holder.getBinding().setSelected(this.getSelectedPosition() == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ServerAdapter.this.setSelectedPosition(position);
                // A full refresh is used because the previously selected row must also be rebound
                // to drop its flag.
                ServerAdapter.this.notifyDataSetChanged();
            }
        });
        // Pending bindings are applied after the selected flag is set, so the row shows its
        // current state at once.
        holder.getBinding().executePendingBindings();
    }
}
