/*
 * Performs one tick of QuickMateDialog's counter: adds one to its count and publishes the new
 * value through the binding's LiveData, whose observer updates the title and posts the next tick.
 */
package app.dialog3;

import androidx.lifecycle.MutableLiveData;

final class CountdownTask implements Runnable {
    private final QuickMateDialog dialog;

    CountdownTask(QuickMateDialog dialog) {
        this.dialog = dialog;
    }

    public final void run() {
        QuickMateDialog target = this.dialog;
        target.setCountdown(target.getCountdown() + 1);
        MutableLiveData<Integer> countData = this.dialog.getBinding().getCountData();
        if (countData != null) {
            // This set wakes the observer in QuickMateDialog, which decides whether to continue or
            // stop.
            countData.setValue(this.dialog.getCountdown());
        }

    }
}
