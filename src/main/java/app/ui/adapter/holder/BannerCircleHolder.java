/*
 * Holds a row's bannerCircle view, found once when the holder is built so binding code avoids
 * repeated lookups; it is null if the layout lacks that id.
 */
package app.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class BannerCircleHolder extends RecyclerView.ViewHolder {
    public final View bannerCircle;

    public BannerCircleHolder(View view) {
        super(view);
        bannerCircle = view.findViewById(R.id.bannerCircle);
    }

    public final View getBannerCircle() {
        return bannerCircle;
    }
}
