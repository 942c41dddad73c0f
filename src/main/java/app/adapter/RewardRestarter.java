/*
 * Finish callback for a reward row's countdown: it resets the row's CountdownController and starts
 * it again, so the reward texts keep cycling.
 */
package app.adapter;

import app.binding.GameBindingBase;
import app.ui.adapter.holder.BindingHolder;
import app.util.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardRestarter extends Lambda<Unit> implements Function0<Unit> {

    public final BindingHolder<GameBindingBase> holder;

    public RewardRestarter(BindingHolder<GameBindingBase> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        this.restartReward();
        return Unit.INSTANCE;
    }

    public final void restartReward() {
        // The controller is read from the binding on each call, so this acts on whatever
        // controller the row holds at that moment; if none is set, nothing happens.
        CountdownController listener = ((GameBindingBase) this.holder.getBinding()).getListener();
        if (listener != null) {
            listener.reset();
        }
        CountdownController listener2 = ((GameBindingBase) this.holder.getBinding()).getListener();
        if (listener2 != null) {
            listener2.start();
        }
    }
}
