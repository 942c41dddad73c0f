package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches the title, time and money TextViews of a charge detail row, found once by their
 * itemChargeDetail ids when the holder is built. Only these three have getters, so they are the
 * views an adapter can fill. Each cast expects a TextView.
 */
public final class ChargeDetailHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView time;
    public final TextView money;

    public ChargeDetailHolder(View view) {
        super(view);
        // looked up but not kept
        TextView action = (TextView) view.findViewById(R.id.itemChargeDetailAction);
        title = (TextView) view.findViewById(R.id.itemChargeDetailTitle);
        time = (TextView) view.findViewById(R.id.itemChargeDetailTime);
        money = (TextView) view.findViewById(R.id.itemChargeDetailMoney);
    }

    public final TextView getMoney() {
        return money;
    }

    public final TextView getTime() {
        return time;
    }

    public final TextView getTitle() {
        return title;
    }
}
