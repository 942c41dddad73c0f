/*
 * Shows a ranked reward list in rows built from item_bonus_list. createViewHolder wraps each
 * inflated row in a holder, and bindViewHolder fills it with the row's one-based rank, the item's
 * reward value and a medal image chosen only by the row's position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.BonusItemHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.RewardType2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 排行奖金榜单
 */
public final class BonusAdapter extends BaseRecyclerAdapter<BonusItemHolder, RewardType2> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_bonus_list;
    }

    @Override
    public BonusItemHolder createViewHolder(ViewGroup parent) {
        View normalView = inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new BonusItemHolder(normalView);
    }

    @Override
    public void bindViewHolder(BonusItemHolder holder, RewardType2 item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The rank text is one-based, so position 0 shows "1".
        holder.getIndex().setText(String.valueOf(position + 1));
        holder.getPrice().setText(String.valueOf(item.getReward()));
        // Positions 0 to 2 each get their own medal image, and every later row shares the fourth
        // one, so position 5 shows the same medal as position 3.
        switch (position) {
            case 0:
                holder.getIcon().setImageResource(R.mipmap.hg_icon_medal_1);
                break;
            case 1:
                holder.getIcon().setImageResource(R.mipmap.hg_icon_medal_2);
                break;
            case 2:
                holder.getIcon().setImageResource(R.mipmap.hg_icon_medal_3);
                break;
            default:
                holder.getIcon().setImageResource(R.mipmap.hg_icon_medal_4);
        }
    }
}
