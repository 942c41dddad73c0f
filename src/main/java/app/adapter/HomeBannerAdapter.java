/*
 * Feeds a list of BannerBean items to the banner library's adapter. onCreateHolder inflates
 * banner_image into a BannerImageHolder. onBindView then loads each bean's image into the holder's
 * ImageView and attaches a BannerClickListener, so a tap opens that bean's URL.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alronor.battle.R;
import com.alronor.battle.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import app.ui.adapter.holder.BannerImageHolder;
import app.util.ImageLoaderKt;

import java.util.ArrayList;

public final class HomeBannerAdapter extends BannerAdapter<BannerBean, BannerImageHolder> {

    public HomeBannerAdapter(ArrayList<BannerBean> list) {
        super(list);
    }

    public final int getLayoutId() {
        return R.layout.banner_image;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean datas, int position, int size) {
        if (holder != null) {
            ImageView image = holder.getBannerImage();
            if (image != null) {
                // A null bean still reaches loadImage, with a null image, instead of skipping the
                // load.
                ImageLoaderKt.loadImage(image, datas == null ? null : datas.getImage());
            }
        }
        if (holder != null) {
            ImageView image = holder.getBannerImage();
            if (image != null) {
                // A fresh listener on every bind ties the tap to the bean now shown, because
                // holders are reused for other positions.
                image.setOnClickListener(new BannerClickListener(datas));
            }
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while the banner's list
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BannerImageHolder(view);
    }
}
