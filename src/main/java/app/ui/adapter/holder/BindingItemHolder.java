package app.ui.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemShareRewardBindingBase;

/**
 * Holds an ItemShareRewardBindingBase whose root becomes itemView; because the field is not final,
 * assigning a new binding later does not change itemView.
 */
public final class BindingItemHolder extends RecyclerView.ViewHolder {
    public ItemShareRewardBindingBase binding;

    public BindingItemHolder(ItemShareRewardBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemShareRewardBindingBase getBinding() {
        return binding;
    }
}
