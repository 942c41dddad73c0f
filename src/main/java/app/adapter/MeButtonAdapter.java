/*
 * Shows icon-and-title button rows, one per MeItem, and reports each tap to an optional callback
 * with the position only, so the caller maps the position back to its own items.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;
import com.alronor.battle.bean.MeItem;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.IconTitleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeButtonAdapter extends BaseRecyclerAdapter<IconTitleHolder, MeItem> {

    public Function1<? super Integer, Unit> itemClickListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_me_button;
    }

    @Override
    public IconTitleHolder createViewHolder(ViewGroup parent) {
        return new IconTitleHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function1<Integer, Unit> getItemClickListener() {
        return (Function1<Integer, Unit>) itemClickListener;
    }

    @Override
    public void bindViewHolder(@NonNull IconTitleHolder holder, @NonNull MeItem item, final int position) {
        // The icon comes from the item as a drawable resource id.
        holder.getIcon().setImageResource(item.getIcon());
        holder.getTitle().setText(item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The callback is read at tap time, so replacing it takes effect without
                // rebinding; with none set, the tap is ignored.
                Function1<Integer, Unit> listener = getItemClickListener();
                if (listener != null) listener.invoke(position);
            }
        });
    }

    public final void setItemClickListener(@Nullable Function1<? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
