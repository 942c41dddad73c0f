/*
 * Caches the icon, index and price views of a bonus item row, found once in the constructor by
 * their itemBonus ids. The casts throw ClassCastException if the layout uses other widget types.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class BonusItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView index;
    public final TextView price;

    public BonusItemHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.itemBonusIcon);
        index = (TextView) view.findViewById(R.id.itemBonusIndex);
        price = (TextView) view.findViewById(R.id.itemBonusPrice);
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getIndex() {
        return index;
    }

    public final TextView getPrice() {
        return price;
    }
}
