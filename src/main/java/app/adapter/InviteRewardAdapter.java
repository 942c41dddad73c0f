/*
 * Shows invite reward entries by inflating a data-bound item_invite_reward row per holder and
 * handing each item to that binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShareRewardListBean;

import app.base.BaseRecyclerAdapter;
import app.binding.ItemShareRewardBindingBase;
import app.ui.adapter.holder.BindingItemHolder;

import androidx.databinding.DataBindingUtil;

public final class InviteRewardAdapter extends BaseRecyclerAdapter<BindingItemHolder, ShareRewardListBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_invite_reward;
    }

    @Override
    public BindingItemHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates with no parent and without attaching, since the recycler attaches the row
        // itself.
        ItemShareRewardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(), null, false);
        return new BindingItemHolder(binding);
    }

    @Override
    public void bindViewHolder(@NonNull BindingItemHolder holder, @NonNull ShareRewardListBean item, int position) {
        // 30 is the generated binding variable id for the item
        holder.getBinding().setVariable(30, item);
        // Applies the bound values now, so a recycled row shows the new item on this frame rather
        // than after the next binding pass.
        holder.getBinding().executePendingBindings();
    }

}
