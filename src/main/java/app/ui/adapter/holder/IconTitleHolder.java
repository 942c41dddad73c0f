package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches an icon and title pair found by the generic ids icon and title. TitleHolder reads the
 * same title id, so one layout can serve both holders.
 */
public final class IconTitleHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public IconTitleHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.icon);
        title = (TextView) view.findViewById(R.id.title);
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getTitle() {
        return title;
    }
}
