/*
 * Caches the title, time and price TextViews of a bonus detail row, found once by their
 * itemBonusDetail ids when the holder is built, so a bind step only sets text. A missing id leaves
 * that field null.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class BonusDetailHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView time;
    public final TextView price;

    public BonusDetailHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.itemBonusDetailTitle);
        time = (TextView) view.findViewById(R.id.itemBonusDetailTime);
        price = (TextView) view.findViewById(R.id.itemBonusDetailPrice);
    }

    public final TextView getPrice() {
        return price;
    }

    public final TextView getTime() {
        return time;
    }

    public final TextView getTitle() {
        return title;
    }
}
