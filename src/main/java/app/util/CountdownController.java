package app.util;

import android.os.CountDownTimer;

public final class CountdownController {
    public CountDownTimer timer;
    public int remainingSeconds;
    public g.s.a.b<? super Integer, g.m_2> tickListener;
    public g.s.a.a<g.m_2> finishListener;
    public final int totalSeconds;

    {
        // Every instance runs a fixed 60-second countdown. The timer is built once here and reused
        // by every start().
        int i = 60;
        this.totalSeconds = i;
        this.remainingSeconds = i;
        createTimer();
    }

    public final void createTimer() {
        // Ticks come every 3000 ms but remainingSeconds drops by one per tick. Over the 60 000 ms
        // run about 20 ticks fire.
        this.timer = new CountDownTimer((long) (this.totalSeconds * 1000),3000) {
            @Override
            public void onFinish() {
                g.s.a.a<g.m_2> listener = CountdownController.this.finishListener;
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                CountdownController countdownController = CountdownController.this;
                // The counter decrements even when no tick listener is set.
                countdownController.remainingSeconds--;
                g.s.a.b<? super Integer, g.m_2> listener = countdownController.tickListener;
                if (listener != null) {
                    listener.d(Integer.valueOf(countdownController.remainingSeconds));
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

    /**
     * The setter accepts any b<? super Integer>. The narrowing holds because only Integer values
     * are ever passed to d.
     */
    @SuppressWarnings("unchecked")
    public final g.s.a.b<Integer, g.m_2> getTickListener() {
        return (g.s.a.b<Integer, g.m_2>) this.tickListener;
    }

    public final g.s.a.a<g.m_2> getFinishListener() {
        return this.finishListener;
    }

    public final void reset() {
        // Only the counter is restored. The timer is neither cancelled nor restarted.
        this.remainingSeconds = this.totalSeconds;
    }

    public final void setTickListener(g.s.a.b<? super Integer, g.m_2> listener) {
        this.tickListener = listener;
    }

    public final void setFinishListener(g.s.a.a<g.m_2> listener) {
        this.finishListener = listener;
    }

    public final void start() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
