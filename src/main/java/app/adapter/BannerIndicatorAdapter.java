/*
 * Draws a row of banner indicator dots, one per banner item. The dot at selectedPosition gets the
 * light circle shape and every other dot gets the dark one. Calling setSelectedPosition stores the
 * index and redraws all rows.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.BannerCircleHolder;

import com.alronor.battle.R;
import com.alronor.battle.bean.BannerBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BannerIndicatorAdapter extends BaseRecyclerAdapter<BannerCircleHolder, BannerBean> {

    public int selectedPosition;


    @Override
    public int getItemLayoutId() {
        return R.layout.item_banner_circle;
    }


    @NotNull
    @Override
    public BannerCircleHolder createViewHolder(@NotNull ViewGroup parent) {
        View view = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new BannerCircleHolder(view);
    }

    @Override
    public void bindViewHolder(@NotNull BannerCircleHolder holder, @NotNull BannerBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The dark shape is set first on every bind so that a recycled dot that was once selected
        // loses its highlight; with selectedPosition 2, only row 2 is then switched to the light
        // shape.
        holder.getBannerCircle().setBackgroundResource(R.drawable.shape_banner_circle_dark);
        if (position == this.selectedPosition) {
            holder.getBannerCircle().setBackgroundResource(R.drawable.shape_banner_circle);
        }
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
