/*
 * Backs the share popup list with data binding. Each row inflates the share item layout, binds the
 * PopupShareBean at its position and reports taps to clickListener with that position. items may
 * be null, in which case the list is empty.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SharePopupBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.PopupShareBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class ShareAdapter extends RecyclerView.Adapter<BindingHolder<SharePopupBaseBinding>> {
    @Nullable
    public ArrayList<PopupShareBean> items;
    @Nullable
    public Function1<? super Integer, Unit> clickListener;

    @NotNull
    @Override
    public BindingHolder<SharePopupBaseBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SharePopupBaseBinding dataBinding = (SharePopupBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_share, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate");
        return new BindingHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingHolder<SharePopupBaseBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SharePopupBaseBinding binding = holder.getBinding();
        ArrayList<PopupShareBean> shareItems = items;
        binding.setShare(shareItems == null ? null : shareItems.get(position));

        // The click reports the position captured at bind time, and the listener is looked up on
        // each tap, so one set later still receives it.
        holder.itemView.setOnClickListener(view -> {
            Function1<Integer, Unit> listener = getClickListener();
            if (listener != null) {
                listener.invoke(position);
            }
        });
        // Applies the new share value to the views now rather than on the next frame, so the row
        // shows its data when it is first drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only swaps the list reference without notifying the adapter, so rows already shown change
     * only after the caller requests a refresh.
     */
    public final void setItems(@Nullable ArrayList<PopupShareBean> items) {
        this.items = items;
    }

    @Nullable
    public final Function1<Integer, Unit> getClickListener() {
        return (Function1<Integer, Unit>) this.clickListener;
    }

    public final void setClickListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.clickListener = listener;
    }
}
