/*
 * Binds each game to its data-binding row and, when the game has rewards, cycles the reward texts
 * in a text switcher driven by a per-row CountdownController. On each tick RewardTextUpdater shows
 * the reward at the index stored on the binding and advances it. When the countdown finishes,
 * RewardRestarter resets and restarts it, so the cycle repeats. Rows are marked non-recyclable,
 * and onViewDetachedFromWindow cancels the controller of a row leaving the screen.
 */
package app.adapter;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.RewardListBean;

import app.base.BaseBindingAdapter;
import app.binding.GameBindingBase;
import app.ui.adapter.holder.BindingHolder;
import app.util.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * GameData数据适配器
 */
public final class GameRewardAdapter extends BaseBindingAdapter<BindingHolder<GameBindingBase>,GameData> {

    public Function2<? super Integer, ? super GameData, Unit> itemClickListener;

    public final Function2<Integer, GameData, Unit> getItemClickListener() {
        return (Function2<Integer, GameData, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super GameData, Unit> function2){
        this.itemClickListener = function2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_game;
    }

    @Override
    public BindingHolder<GameBindingBase> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder<GameBindingBase> holder = new BindingHolder<>((GameBindingBase)dataBinding);
        return holder;
    }

    @Override
    public void bindViewHolder(final BindingHolder<GameBindingBase> holder,final GameData gameData, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(gameData, "gameData");
        // Keeps this holder out of the reuse pool, so the controller and reward list set up here
        // stay with the row they belong to.
        holder.setIsRecyclable(false);
        holder.getBinding().setGame(gameData);
        // Applies the bound game at once rather than on the next frame, before the switcher is
        // touched below.
        holder.getBinding().executePendingBindings();
        ArrayList<RewardListBean> rewards = gameData.getRewardList();
        // 设置奖励的切换滚动文字
        if (rewards!=null && !rewards.isEmpty()){
            ArrayAdapter<RewardListBean> tvSpinnerAdapter = new ArrayAdapter<>(MqApplication.Companion.getContext(), R.layout.item_spinner_game);
            tvSpinnerAdapter.addAll(rewards);
            // A ViewSwitcher accepts at most two children and setFactory adds two, so the factory
            // is only installed while fewer than two exist; installing it again on a rebound row
            // would push the count past two, which ViewSwitcher rejects with an exception.
            if (holder.getBinding().nameSwitcher.getChildCount() < 2) {
                holder.getBinding().nameSwitcher.setFactory(TextFactory.instance);
            }
            holder.getBinding().nameSwitcher.setInAnimation(MqApplication.Companion.getContext(), R.anim.textswitcher_in);
            holder.getBinding().nameSwitcher.setOutAnimation(MqApplication.Companion.getContext(), R.anim.textswitcher_out);
            // The first reward is shown right away; later ones appear through the tick listener.
            holder.getBinding().nameSwitcher.setText(rewards.get(0).getRewardString());
            // 初始化并设置监听器
            holder.getBinding().setListener(new CountdownController());
            // Each bind puts a fresh controller on the binding, and the steps below read it back
            // from the binding rather than keeping a local reference.
            CountdownController listener  = holder.getBinding().getListener();
            if (listener!=null){
                // The updater keeps its reward index in the binding's position field, so the index
                // survives from tick to tick.
                listener.setTickListener(new RewardTextUpdater(holder,rewards));
            }
            // 重新滚动
            CountdownController listenerForRestart = holder.getBinding().getListener();
            if (listenerForRestart!=null){
                // On finish the same controller is reset and started again, which keeps the cycle
                // going until it is cancelled.
                listenerForRestart.setFinishListener(new RewardRestarter(holder));
            }
            // 开始滚动
            CountdownController listenerForStart = holder.getBinding().getListener();
            if (listenerForStart!=null){
                listenerForStart.start();
            }
        }
        // 设置item的点击监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<Integer, GameData, Unit> listener = getItemClickListener();
                if (listener != null) {
                    // The position and gameData are the values captured at bind time.
                    listener.invoke(Integer.valueOf(position), gameData);
                }

            }
        });

    }

    @Override
    public void onViewDetachedFromWindow(BindingHolder<GameBindingBase> holder) {
        // A row is never recycled, so one that leaves the list takes its countdown with it.
        CountdownController listener = holder.getBinding().getListener();
        if (listener != null) {
            listener.cancel();
        }
    }
}
