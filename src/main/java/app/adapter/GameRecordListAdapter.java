/*
 * Renders finished game entries as item_joined rows through a JoinedServerHolder, and forwards row
 * taps to an optional two-argument callback. The base adapter calls getItemLayoutId and
 * createViewHolder to build rows, then bindViewHolder per item, which fills the row and installs a
 * fresh click handler each time. The callback can be set through the public field or
 * setItemClickListener at any time. It is read when a row is tapped, so a later change takes
 * effect without a rebind.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.JoinedServerHolder;
import app.util.ImageLoaderKt;
import app.util.MatchTagViewKt;
import app.util.TimeFormatKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameRecordListAdapter extends BaseRecyclerAdapter<JoinedServerHolder, GameListBean> {

    public Function2<? super Integer, ? super GameListBean, Unit> itemClickListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_joined;
    }

    @Override
    public JoinedServerHolder createViewHolder(ViewGroup parent) {
        return new JoinedServerHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function2<Integer, GameListBean, Unit> getItemClickListener() {
        // Narrows the wildcard field type to the exact callback type so the click handler can pass
        // the position and the bean; returns null when no callback is set.
        return (Function2<Integer, GameListBean, Unit>) itemClickListener;
    }

    @Override
    public void bindViewHolder(@NonNull JoinedServerHolder holder, @NonNull GameListBean item, final int position) {
        Context context = holder.itemView.getContext();

        ImageLoaderKt.loadRoundedImage(holder.getIcon(), item.getGameIcon());
        holder.getName().setText(item.getMatchDesc());
        MatchTagViewKt.addMatchTags(holder.getTags(), item.getServerType(), item.getMatchTag());
        // Every row gets the same fixed status literal, whatever the item holds.
        holder.getPlayerStatus().setText("比赛结束");
        holder.getPrice().setText(String.format(context.getString(R.string.str_reward_head), item.getReward()));
        // The pattern puts month-day and time on two lines, so a game starting on 3 March at 14:05
        // shows 03-03 above 14:05.
        holder.getTime().setText(TimeFormatKt.formatTimestamp(item.getStartTime(), "MM-dd\nHH:mm"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Function2<Integer, GameListBean, Unit> listener = getItemClickListener();
                // The position is the one captured when the row was bound; a tap with no callback
                // set does nothing.
                if (listener != null) listener.invoke(position, item);
            }
        });
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super GameListBean, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
