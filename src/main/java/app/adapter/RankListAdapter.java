/*
 * Binds rank rows through data binding. Each row receives its Rank, a displayed position and the
 * current category name, and the bindings are executed immediately so the row is up to date before
 * it is drawn.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingAdapter;
import app.binding.RankBinding;
import app.ui.adapter.holder.DataBindingHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.Rank;

import kotlin.jvm.internal.Intrinsics;

public final class RankListAdapter extends BaseBindingAdapter<DataBindingHolder, Rank> {
    public String category;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_rank_list;
    }

    @Override
    public int getItemCount() {
        // 固定展示7条数据,不管数据有多少条
        return 7;
    }

    /**
     * Category name passed into each row binding. Setting it does not refresh the list, so rows
     * bound earlier keep the old name until they are rebound.
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    @Override
    public DataBindingHolder createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return new DataBindingHolder((RankBinding)dataBinding);
    }

    @Override
    public void bindViewHolder(DataBindingHolder holder, Rank item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().setRank(item);
        // The displayed position starts at four, so position 0 shows rank 4 and the seventh row
        // shows rank 10.
        holder.getBinding().setPosition(position + 4);
        holder.getBinding().setRankName(category);
        holder.getBinding().executePendingBindings();
    }
}
