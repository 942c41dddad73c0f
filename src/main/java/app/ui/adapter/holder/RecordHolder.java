package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches the views of a record row: icon, title, two LinearLayout sections for out and win, and
 * four total TextViews. The layoutOut and layoutWin containers sit apart from the totalOut and
 * totalWin texts, so a caller can hide a whole section or just change its number. All lookups run
 * once in the constructor, and each typed cast throws ClassCastException if the layout holds
 * another widget type for that id.
 */
public final class RecordHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout outLayout;
    public final LinearLayout winLayout;
    public final TextView totalOut;
    public final TextView totalWin;
    public final TextView totalJoin;
    public final TextView totalBonus;

    public RecordHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.recordIcon);
        title = (TextView) view.findViewById(R.id.recordTitle);
        outLayout = (LinearLayout) view.findViewById(R.id.layoutOut);
        winLayout = (LinearLayout) view.findViewById(R.id.layoutWin);
        totalOut = (TextView) view.findViewById(R.id.totalOut);
        totalWin = (TextView) view.findViewById(R.id.totalWin);
        totalJoin = (TextView) view.findViewById(R.id.totalJoin);
        totalBonus = (TextView) view.findViewById(R.id.totalBonus);
    }

    public final LinearLayout getOutLayout() {
        return outLayout;
    }

    public final LinearLayout getWinLayout() {
        return winLayout;
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getTitle() {
        return title;
    }

    public final TextView getTotalBonus() {
        return totalBonus;
    }

    public final TextView getTotalJoin() {
        return totalJoin;
    }

    public final TextView getTotalOut() {
        return totalOut;
    }

    public final TextView getTotalWin() {
        return totalWin;
    }
}
