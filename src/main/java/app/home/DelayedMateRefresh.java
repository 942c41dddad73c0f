/*
 * Runnable that GameFragment posts with a delay to send the first matchmaking request. When it
 * runs, it calls the presenter's startMateMatch with the stored server, tag ids and auto mode, but
 * only if the fragment's matching dialog is still showing.
 */
package app.home;

import android.app.Dialog;

import java.util.ArrayList;

public final class DelayedMateRefresh implements Runnable {
    public final GameFragment fragment;
    public final String server;
    public final ArrayList<Integer> tags;
    public final int autoMode;

    public DelayedMateRefresh(GameFragment fragment, String string, ArrayList<Integer> arrayList, int i) {
        this.fragment = fragment;
        this.server = string;
        this.tags = arrayList;
        this.autoMode = i;
    }

    @Override
    public final void run() {
        Dialog dialog = GameFragment.getDialog(this.fragment);
        boolean bl = dialog != null && dialog.isShowing();
        if (bl) {
            GameFragment.getPresenter(this.fragment).startMateMatch(this.server, this.tags, this.autoMode);
        }
    }
}
