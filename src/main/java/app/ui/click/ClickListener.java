/*
 * Ties a fixed position to a view's click. Each ClickListener stores a callback and a position,
 * and onClick passes that position and the clicked view on to ClickCallback.onItemClick.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one captured at construction, so it stays as given even if the item
        // later moves.
        callback.onItemClick(this.position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
