package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches a main tab's label text and its indicator view, found once when the holder is built. The
 * indicator is kept as a plain View, so only View methods apply to it.
 */
public final class MainTabHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final View indicator;

    public MainTabHolder(View view) {
        super(view);
        text = (TextView) view.findViewById(R.id.mainTabText);
        indicator = view.findViewById(R.id.mainTabIndicator);
    }

    public final TextView getText() {
        return text;
    }

    public final View getIndicator() {
        return indicator;
    }
}
