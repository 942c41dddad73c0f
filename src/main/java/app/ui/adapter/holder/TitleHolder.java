package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches a row's title TextView by the generic title id, the same id IconTitleHolder reads.
 */
public final class TitleHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public TitleHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
    }

    public final TextView getTitle() {
        return title;
    }
}
