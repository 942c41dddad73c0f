/*
 * Tick callback for a reward row's countdown: it shows one reward text and moves the row's reward
 * index forward, wrapping back to the start.
 */
package app.adapter;

import com.alronor.battle.bean.RewardListBean;

import app.binding.GameBindingBase;
import app.ui.adapter.holder.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class RewardTextUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final BindingHolder<GameBindingBase> holder;
    public final ArrayList<RewardListBean> rewardList;

    public RewardTextUpdater(BindingHolder<GameBindingBase> holder, ArrayList<RewardListBean> rewardList) {
        super(1);
        this.holder = holder;
        this.rewardList = rewardList;
    }

    @Override
    public Unit invoke(Integer tick) {
        this.updateReward(tick.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The index comes from the binding's position field, not from the tick value, and a restart
     * leaves it untouched. For example, with three rewards the row shows indices 0, 1 and 2, then
     * 0 again.
     */
    public final void updateReward(int tick) {
        ((GameBindingBase) this.holder.getBinding()).nameSwitcher.setText(this.rewardList.get(((GameBindingBase) this.holder.getBinding()).getPosition()).getRewardString());
        // 轮到下一条奖励，到末尾后从头开始
        if (((GameBindingBase) this.holder.getBinding()).getPosition() < this.rewardList.size() - 1) {
            GameBindingBase binding = (GameBindingBase) this.holder.getBinding();
            binding.setPosition(binding.getPosition() + 1);
        } else {
            ((GameBindingBase) this.holder.getBinding()).setPosition(0);
        }
    }
}
