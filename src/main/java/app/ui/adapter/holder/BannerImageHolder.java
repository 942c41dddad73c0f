/*
 * Caches the banner_image root and its bannerImage ImageView for HomeBannerAdapter, which loads
 * each banner picture into it and sets the tap listener.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class BannerImageHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public final ImageView bannerImage;

    public BannerImageHolder(View view) {
        super(view);
        // Keeps the same view that the superclass stores as itemView.
        rootView = view;
        bannerImage = (ImageView) view.findViewById(R.id.bannerImage);
    }

    public final ImageView getBannerImage() {
        return bannerImage;
    }
}
