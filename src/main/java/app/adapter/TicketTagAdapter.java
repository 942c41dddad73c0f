/*
 * Lists ticket tags with multiple selection, held as a list of tag ids; a row is drawn selected
 * when its tag's id is in that list. Each row gets a TagClickListener that toggles the id and
 * refreshes the adapter. It uses the same row layout and binding type as ServerAdapter.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.TicketTag;

import app.base.BaseBindingAdapter;
import app.binding.TicketTagBinding;
import app.ui.adapter.holder.BindingHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * 票券数据适配器
 */
public final class TicketTagAdapter extends BaseBindingAdapter<BindingHolder<TicketTagBinding>,TicketTag> {

    /**
     * Selection is kept by id rather than position, so it stays with the tag if the list is
     * reordered. getSelectedIds returns this same list, which TagClickListener edits in place.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quick_mate;
    }

    @Override
    public BindingHolder<TicketTagBinding> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder<>((TicketTagBinding)dataBinding);
        return holder;
    }

    public final ArrayList<Integer> getSelectedIds() {
        return this.selectedIds;
    }

    @Override
    public void bindViewHolder(final BindingHolder<TicketTagBinding> holder, final TicketTag item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().setTicketTag(item);
        holder.getBinding().setSelected(CollectionsKt.contains(this.selectedIds, item.getId()));
        holder.itemView.setOnClickListener(new TagClickListener(item,TicketTagAdapter.this));
        holder.getBinding().executePendingBindings();
    }
}
