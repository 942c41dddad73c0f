/*
 * Row holder whose item view is the root of a RankBinding, keeping the binding so rows can be
 * rebound.
 */
package app.ui.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RankBinding;

public final class DataBindingHolder extends RecyclerView.ViewHolder {
    public RankBinding binding;

    public DataBindingHolder(RankBinding rankBinding) {
        super(rankBinding.getRoot());
        this.binding = rankBinding;
    }

    public final RankBinding getBinding() {
        return this.binding;
    }
}
