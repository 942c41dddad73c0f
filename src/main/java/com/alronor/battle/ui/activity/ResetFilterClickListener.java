/*
 * Handles the drawer's reset button by putting all three filters of a GameListActivity back to
 * "all". Each adapter's selection goes to position 0 and the matching activity field is cleared to
 * null, the same result the select listeners give for position 0.
 */
package com.alronor.battle.ui.activity;

import android.view.View;

import app.adapter.FilterAdapter;

public final class ResetFilterClickListener implements View.OnClickListener{
    public final FilterAdapter platformAdapter;
    public final GameListActivity activity;
    public final FilterAdapter statusAdapter;
    public final FilterAdapter timeAdapter;

    public ResetFilterClickListener(FilterAdapter platformAdapter, GameListActivity activity, FilterAdapter statusAdapter, FilterAdapter timeAdapter) {
        this.platformAdapter = platformAdapter;
        this.activity = activity;
        this.statusAdapter = statusAdapter;
        this.timeAdapter = timeAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Resetting does not reload the list; the done button does that.
        platformAdapter.setSelectedIndex(0);
        activity.platform = null;
        statusAdapter.setSelectedIndex(0);
        activity.matchStatus = null;
        timeAdapter.setSelectedIndex(0);
        activity.period = null;
    }
}
