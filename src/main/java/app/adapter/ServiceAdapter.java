/*
 * Lists customer service contacts as data-bound rows. The items list holds the QQ entries, each
 * row binds one entry into the item_service layout, and tapping a row hands that entry to
 * onItemClick when a callback is set. The class extends RecyclerView.Adapter directly, so it
 * inflates its own bindings in onCreateViewHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QqBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.QQ;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 客服适配器
 */
public final class ServiceAdapter extends RecyclerView.Adapter<BindingHolder<QqBaseBinding>> {
    /**
     * Click callback that receives the tapped entry; when it is null, taps do nothing.
     */
    public Function1<? super QQ, Unit> onItemClick;
    /**
     * Backing list. A null list counts as empty, so getItemCount returns 0 and no rows are bound.
     */
    public ArrayList<QQ> items;

    public final Function1<QQ, Unit> getOnItemClick() {
        return (Function1<QQ, Unit>) onItemClick;
    }

    public final ArrayList<QQ> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<QqBaseBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // executePendingBindings applies the new entry at once instead of waiting for the next
        // frame, so a recycled row does not briefly show the previous contact.
        holder.getBinding().setQq(items == null ? null : items.get(position));
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Function1<QQ, Unit> onItemClick = getOnItemClick();
                if (onItemClick != null) {
                    ArrayList<QQ> items = getItems();
                    // The entry is read from the current list at click time, using the position
                    // captured at bind.
                    onItemClick.invoke(items == null ? null : items.get(position));
                }
            }
        });
    }

    @Override
    public BindingHolder<QqBaseBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToRoot set to false because RecyclerView attaches it
        // itself.
        QqBaseBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new BindingHolder<QqBaseBinding>(inflate);
    }

    public final void setOnItemClick(Function1<? super QQ, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * No notify method is called here, so rows change only after the caller triggers a refresh.
     */
    public final void setItems(ArrayList<QQ> items) {
        this.items = items;
    }
}
