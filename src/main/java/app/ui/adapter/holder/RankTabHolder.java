/*
 * Row holder that looks up a tab's text and indicator views once, so binding code avoids repeated
 * findViewById calls.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class RankTabHolder extends RecyclerView.ViewHolder {

    public final TextView tabText;

    public final View indicator;

    public RankTabHolder(View view) {
        super(view);
        // Both lookups run once per holder; a row layout without these ids leaves the fields null.
        this.tabText = (TextView) view.findViewById(R.id.rankTabText);
        this.indicator = view.findViewById(R.id.rankTabIndicator);
    }

    public final View getIndicator() {
        return this.indicator;
    }

    public final TextView getTabText() {
        return this.tabText;
    }
}
