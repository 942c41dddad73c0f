/*
 * Pages through invite banner images in a ViewPager, inflating one page per entry in the images
 * list and loading its URL. Each page view is its own key: instantiateItem adds and returns it,
 * isViewFromObject matches by equality, and destroyItem removes it from the container.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShareImageListBean;

import app.util.ImageLoaderKt;

import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/** @noinspection FieldCanBeLocal*/
public final class InvitePagerAdapter extends PagerAdapter {

    /**
     * Callers fill this list directly; the page count follows its size, and the pager only sees
     * changes after notifyDataSetChanged is called.
     */
    @NotNull
    public final ArrayList<ShareImageListBean> images = new ArrayList<>();

    public InvitePagerAdapter() {
        super();
    }

    @NotNull
    public final ArrayList<ShareImageListBean> getImages() {
        return images;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        view = View.inflate(container.getContext(), R.layout.item_invite_viewpager, null);
        ImageView inviteImg = view.findViewById(R.id.inviteImg);
        ImageLoaderKt.loadInviteBanner(inviteImg, images.get(position).getUrl());
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view.equals(object);
    }

}
