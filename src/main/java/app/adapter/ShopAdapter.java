/*
 * Binds each shop item to its data-binding row and forwards row clicks with the bind-time position
 * and item to an optional listener. Holders are marked non-recyclable, so each row keeps its own
 * holder instead of having it reused for another item.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShopBean;

import app.base.BaseBindingAdapter;
import app.binding.ShopItemBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShopAdapter extends BaseBindingAdapter<BindingHolder<ShopItemBaseBinding> ,ShopBean> {

    /**
     * Optional; when null, clicks are ignored.
     */
    public Function2<? super Integer, ? super ShopBean, Unit> itemClickListener;

    public final Function2<Integer, ShopBean, Unit> getItemClickListener() {
        return (Function2<Integer, ShopBean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super ShopBean, Unit> function2) {
        this.itemClickListener = function2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop;
    }

    @Override
    public BindingHolder<ShopItemBaseBinding> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder<>((ShopItemBaseBinding)dataBinding);
        return holder;
    }

    @Override
    public void bindViewHolder(final BindingHolder<ShopItemBaseBinding> holder,final ShopBean item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // While this is false, RecyclerView will not put the holder into its reuse pool when it
        // scrolls away.
        holder.setIsRecyclable(false);
        holder.getBinding().setShopItem(item);
        // The item is applied at once, so the row shows it in the same frame.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<Integer, ShopBean, Unit> listener = getItemClickListener();
                if (listener != null) {
                    listener.invoke(Integer.valueOf(position), item);
                }

            }
        });
    }
}
