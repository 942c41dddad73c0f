/*
 * Wraps a 60-second Android CountDownTimer that ticks once per second. It reports the remaining
 * seconds to an optional tick listener and calls an optional finish listener at the end. The timer
 * is built once in the constructor, so start, cancel and reset all act on that same timer and
 * counter.
 */
package app.util;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountDown {
    public CountDownTimer timer;
    public Function1<? super Integer, Unit> tickListener;
    public Function0<Unit> finishListener;

    public final int totalSeconds = 60;
    /**
     * Counted down by one on each tick, not computed from the timer's remaining time.
     */
    public int remainingSeconds = 60;

    public CountDown() {
        createTimer();
    }

    public final void createTimer() {
        this.timer = new CountDownTimer(1000L * ((long) this.totalSeconds), 1000L) {
            @Override
            public void onFinish() {
                Function0<Unit> finishListener = CountDown.this.getFinishListener();
                if (finishListener != null) {
                    finishListener.invoke();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Listeners are read at each tick, so a listener set after start still gets the
                // later ticks.
                remainingSeconds--;
                Function1<Integer, Unit> tickListener = getTickListener();
                if (tickListener != null) {
                    tickListener.invoke(remainingSeconds);
                }
            }
        };
    }

    public final void cancel() {
        CountDownTimer mTimer = this.timer;
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public final Function0<Unit> getFinishListener() {
        return this.finishListener;
    }

    public final Function1<Integer, Unit> getTickListener() {
        return (Function1<Integer, Unit>) this.tickListener;
    }

    /**
     * Only restores the counter to 60; it does not start the timer again.
     */
    public final void reset() {
        this.remainingSeconds = this.totalSeconds;
    }

    public final void setFinishListener(Function0<Unit> listener) {
        this.finishListener = listener;
    }

    public final void setTickListener(Function1<? super Integer, Unit> listener) {
        this.tickListener = listener;
    }

    public final void start() {
        CountDownTimer mTimer = this.timer;
        if (mTimer != null) {
            mTimer.start();
        }
    }

}
