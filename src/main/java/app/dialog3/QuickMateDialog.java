/*
 * Shows a quick-match wait dialog with a seconds counter that ticks once a second and switches to
 * a failure message after the time limit. The constructor builds everything: it inflates the bound
 * layout, creates the count LiveData, registers an observer on it and then sets the value to 0,
 * which fires the observer. Each observer call updates the title and posts a CountdownTask a
 * second later; that task increments countdown and sets the LiveData again, so the two form a loop
 * on the main thread. The loop ends only when countdown passes maxTime, and startMate resets the
 * counter and texts without starting a new loop.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alronor.battle.R;

import app.base.BaseDialog;
import app.binding.CountDisplayBaseBinding;
import app.util.ViewExtKt;

public final class QuickMateDialog extends BaseDialog {
    public int countdown;
    /**
     * Number of ticks allowed before failure; with one tick per second, the count reaches 601
     * after about 601 seconds, 601 > 600, and the failure message is shown.
     */
    public final int maxTime = 600;
    public final CountDisplayBaseBinding binding;

    public QuickMateDialog(Context context) {
        super(context);
        var layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_quick_mate_tip, null, false);
        if (binding != null) {
            View view = binding.getRoot();
            if (view != null) {
                setContentView(view);
            }
        }
        setCanceledOnTouchOutside(false);
        if (binding != null) {
            // The LiveData is created before the observer is registered, and its first value is
            // set only at the end of the constructor, so registration alone triggers no tick.
            binding.setCountData(new MutableLiveData<>());
        }
        if (binding != null) {
            Button actionButton = binding.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(v -> dismiss());
            }
        }
        if (binding != null) {
            LiveData countData = binding.getCountData();
            if (countData != null) {
                // 每秒累加一次计时，超过上限后显示匹配失败
                countData.observeForever((Observer<Integer>) integer -> {
                    // While the dialog is hidden the title is not updated and the limit is not
                    // checked, but the next tick is still posted below, so the count keeps
                    // climbing in the background.
                    if (isShowing()) {
                        if (getCountdown() > getMaxTime()) {
                            showMateFailed();
                            // Returning here skips posting the next task, which is what stops the
                            // loop.
                            return;
                        }

                        TextView title = getBinding().titleText;
                        StringBuilder titleStr = new StringBuilder();
                        LiveData liveData = getBinding().getCountData();
                        // Shows the LiveData value with an s suffix, for example 42s after 42
                        // ticks.
                        title.setText(titleStr.append(liveData == null ? null : (Integer) liveData.getValue()).append('s').toString());
                    }
                    // observeForever keeps this observer active with no lifecycle owner, so the
                    // loop does not depend on any screen being resumed.
                    getBinding().getRoot().postDelayed(new CountdownTask(QuickMateDialog.this), 1000L);
                });
            }
        }

        MutableLiveData<Integer> countLiveData;
        countLiveData = binding == null ? null : binding.getCountData();
        if (countLiveData != null) {
            // This first value fires the observer and starts the one-second loop; it must run on
            // the main thread, as setValue requires.
            countLiveData.setValue(0);
        }
    }

    /**
     * Hides the counter, relabels the action button to close and shows the failure tip; the button
     * still only dismisses.
     */
    public final void showMateFailed() {
        CountDisplayBaseBinding current = this.binding;
        if (current != null) {
            TextView title = current.titleText;
            if (title != null) {
                ViewExtKt.setViewGone(title);
            }
        }

        if (current != null) {
            Button actionButton = current.actionButton;
            if (actionButton != null) {
                actionButton.setText(R.string.str_close);
            }
        }

        if (current != null) {
            TextView subText = current.subText;
            if (subText != null) {
                subText.setText(R.string.tip_mate_fail);
            }
        }

    }

    public final int getMaxTime() {
        return this.maxTime;
    }

    public final CountDisplayBaseBinding getBinding() {
        return this.binding;
    }

    public final int getCountdown() {
        return this.countdown;
    }

    /**
     * Resets the count and restores the counting texts, but posts no tick, so the counter advances
     * only while the loop started in the constructor is still running.
     */
    public final void startMate() {
        this.countdown = 0;
        CountDisplayBaseBinding current = this.binding;
        TextView title = current == null ? null : current.titleText;
        if (title != null) {
            title.setText(this.countdown + "s");
        }

        if (current != null) {
            TextView subText = current.subText;
            if (subText != null) {
                subText.setText(R.string.tip_quick_mate);
            }
        }

        if (current != null) {
            TextView titleText = current.titleText;
            if (titleText != null) {
                ViewExtKt.setViewVisible(titleText);
            }
        }

        if (current != null) {
            Button actionButton = current.actionButton;
            if (actionButton != null) {
                actionButton.setText(R.string.btn_cancel);
            }
        }

    }

    public final void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
