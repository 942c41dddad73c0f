package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.Rank;

/**
 * The variables of item_rank_list: the Rank, its row position and the rank name. The views live in
 * the subclass.
 */
public abstract class RankBinding extends ViewDataBinding {
    @Nullable
    public Rank rank;

    @Nullable
    public String rankName;

    public RankBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRank(@Nullable Rank rank);

    public abstract void setPosition(int position);

    public abstract void setRankName(@Nullable String rankName);
}
