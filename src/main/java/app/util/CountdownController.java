/*
 * Counts down a fixed 60 seconds on an Android CountDownTimer and keeps its own remainingSeconds
 * counter. Each tick lowers that counter by one and passes it to an optional tick listener, and
 * the end of the countdown calls an optional finish listener. The instance initializer builds the
 * timer, so start and cancel only drive that one timer. reset restores the counter without
 * touching the timer, so the counter and the timer stay in step only when reset comes before
 * start.
 */
package app.util;

import android.os.CountDownTimer;

public final class CountdownController {
    public CountDownTimer timer;
    public int remainingSeconds;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> tickListener;
    public kotlin.jvm.functions.Function0<kotlin.Unit> finishListener;
    public final int totalSeconds;

    {
        // 60 seconds gives the timer a length of 60 * 1000 = 60000 ms, and the counter starts at
        // the same 60.
        int i = 60;
        this.totalSeconds = i;
        this.remainingSeconds = i;
        createTimer();
    }

    public final void createTimer() {
        // One tick a second, remainingSeconds dropping by one per tick.
        this.timer = new CountDownTimer((long) (this.totalSeconds * 1000),1000) {
            @Override
            public void onFinish() {
                // The listener is read when the countdown ends, so a listener set after start
                // still gets called.
                kotlin.jvm.functions.Function0<kotlin.Unit> listener = CountdownController.this.finishListener;
                if (listener != null) {
                    listener.invoke();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                CountdownController countdownController = CountdownController.this;
                // The counter is tracked apart from millisUntilFinished, so the listener sees 59
                // after the first tick.
                countdownController.remainingSeconds--;
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = countdownController.tickListener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(countdownController.remainingSeconds));
                }
            }
        };
    }

    public final void cancel() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @SuppressWarnings("unchecked")
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getTickListener() {
        return (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) this.tickListener;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getFinishListener() {
        return this.finishListener;
    }

    public final void reset() {
        this.remainingSeconds = this.totalSeconds;
    }

    public final void setTickListener(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        this.tickListener = listener;
    }

    public final void setFinishListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        this.finishListener = listener;
    }

    public final void start() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
