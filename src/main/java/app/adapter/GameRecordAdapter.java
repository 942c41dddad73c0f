/*
 * Fills one row per game record with the game icon, name and four totals, and shows one extra
 * block depending on the game id. Both blocks are hidden at the start of each bind and at most one
 * is shown again, so a reused row does not keep a block from its previous record. Clicks hand the
 * bind-time position and the record to an optional listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameRecordBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.RecordHolder;
import app.util.ImageLoaderKt;
import app.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GameRecordAdapter extends BaseRecyclerAdapter<RecordHolder,GameRecordBean> {

    /**
     * Optional; when null, row clicks do nothing.
     */
    public Function2<? super Integer, ? super GameRecordBean, Unit> itemClickListener;

    public final Function2<Integer, GameRecordBean, Unit> getItemClickListener() {
        return (Function2<Integer, GameRecordBean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super GameRecordBean, Unit> function2) {
        this.itemClickListener = function2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_game_record;
    }

    @Override
    public RecordHolder createViewHolder(ViewGroup parent) {
        View normalView = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new RecordHolder(normalView);
    }

    @Override
    public void bindViewHolder(final RecordHolder holder, final GameRecordBean item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Hiding both blocks up front means the checks below only ever need to turn one block on.
        LinearLayout winLayout = holder.getWinLayout();
        Intrinsics.checkNotNullExpressionValue(winLayout,"holder.layoutWin");
        ViewExtKt.setViewGone(winLayout);
        LinearLayout outLayout = holder.getOutLayout();
        Intrinsics.checkNotNullExpressionValue(outLayout,"holder.layoutOut");
        ViewExtKt.setViewGone(outLayout);

        ImageView icon = holder.getIcon();
        Intrinsics.checkNotNullExpressionValue(icon,"holder.recordIcon");
        ImageLoaderKt.loadGameIcon(icon, item.getGameIcon());
        holder.getTitle().setText(item.getGameName());
        holder.getTotalOut().setText(item.getKillCnt());
        holder.getTotalWin().setText(item.getWinCnt());
        holder.getTotalJoin().setText(item.getJoinCnt());
        holder.getTotalBonus().setText(item.getWinReward());

        // Game id 1 shows the win block and id 2 the out block; a null or any other id leaves both
        // hidden.
        Integer gameId = item.getGameId();
        if (gameId != null && gameId.intValue() == 1) {
            LinearLayout shownWinLayout = holder.getWinLayout();
            Intrinsics.checkNotNullExpressionValue(shownWinLayout,"holder.layoutWin");
            ViewExtKt.setViewVisible(shownWinLayout);
        }

        Integer gameIdForOut = item.getGameId();
        if (gameIdForOut != null && gameIdForOut.intValue() == 2) {
            LinearLayout shownOutLayout = holder.getOutLayout();
            Intrinsics.checkNotNullExpressionValue(shownOutLayout, "holder.layoutOut");
            ViewExtKt.setViewVisible(shownOutLayout);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<Integer, GameRecordBean, Unit> listener = getItemClickListener();
                if (listener != null) {
                    // The position is the one captured when the row was bound, not read at click
                    // time.
                    listener.invoke(Integer.valueOf(position), item);
                }

            }
        });
    }
}
