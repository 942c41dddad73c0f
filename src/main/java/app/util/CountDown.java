package app.util;

import android.os.CountDownTimer;

import g.m_2;
import g.s.a.a;
import g.s.a.b;

public final class CountDown {
    public CountDownTimer timer;
    public b<? super Integer, m_2> tickListener;
    public a<m_2> finishListener;

    public final int totalSeconds = 60;
    public int remainingSeconds = 60;

    public CountDown() {
        createTimer();
    }

    public final void createTimer() {
        this.timer = new CountDownTimer(1000L * ((long) this.totalSeconds), 1000L) {
            @Override
            public void onFinish() {
                a<m_2> finishListener = CountDown.this.getFinishListener();
                if (finishListener != null) {
                    finishListener.a();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainingSeconds--;
                b<Integer, m_2> tickListener = getTickListener();
                if (tickListener != null) {
                    tickListener.d(remainingSeconds);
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

    public final a<m_2> getFinishListener() {
        return this.finishListener;
    }

    public final b<Integer, m_2> getTickListener() {
        return (b<Integer, m_2>) this.tickListener;
    }

    public final void reset() {
        this.remainingSeconds = this.totalSeconds;
    }

    public final void setFinishListener(a<m_2> listener) {
        this.finishListener = listener;
    }

    public final void setTickListener(b<? super Integer, m_2> listener) {
        this.tickListener = listener;
    }

    public final void start() {
        CountDownTimer mTimer = this.timer;
        if (mTimer != null) {
            mTimer.start();
        }
    }

}
