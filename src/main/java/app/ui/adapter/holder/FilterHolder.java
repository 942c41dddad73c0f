package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches a filter row's filterName TextView, found once at construction so binding only sets its
 * text.
 */
public final class FilterHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public FilterHolder(View view) {
        super(view);
        name = (TextView) view.findViewById(R.id.filterName);
    }

    public final TextView getName() {
        return name;
    }
}
