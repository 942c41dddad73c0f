/*
 * Binds each quick-game list item to its data-binding row and forwards row clicks to an optional
 * listener with the bind-time position and item. All visible content comes from the layout's
 * bindings to the item; the adapter only sets the item and the click handler.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;

import app.base.BaseBindingAdapter;
import app.binding.GameListItemBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QuickGameAdapter extends BaseBindingAdapter<BindingHolder<GameListItemBaseBinding>, GameListBean> {

    /**
     * Optional; with no listener set, clicks are ignored.
     */
    public Function2<? super Integer, ? super GameListBean, Unit> itemClickListener;

    public final Function2<Integer, GameListBean, Unit> getItemClickListener() {
        return (Function2<Integer, GameListBean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super GameListBean, Unit> function2) {
        this.itemClickListener = function2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quick_game;
    }

    @Override
    public BindingHolder<GameListItemBaseBinding> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder<>((GameListItemBaseBinding)dataBinding);
        return holder;
    }

    @Override
    public void bindViewHolder(final BindingHolder<GameListItemBaseBinding> holder, final GameListBean item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().setGameList(item);
        // Applies the new item immediately rather than on the next frame, so a reused row does not
        // briefly show its previous item.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<Integer, GameListBean, Unit> listener = getItemClickListener();
                if (listener != null) {
                    // The position is the one captured at bind time.
                    listener.invoke(Integer.valueOf(position), item);
                }

            }
        });
    }

}
