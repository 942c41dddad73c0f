/*
 * Row holder that caches a time label and a price label, each looked up once from the row view.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class VipHolder extends RecyclerView.ViewHolder {
    public final TextView priceText;
    public final TextView timeText;

    /**
     * Each field stays null if the inflated row has no vipTime or vipPrice view.
     */
    public VipHolder(View view) {
        super(view);
        this.timeText = (TextView) view.findViewById(R.id.vipTime);
        this.priceText = (TextView) view.findViewById(R.id.vipPrice);
    }

    public final TextView getPriceText() {
        return this.priceText;
    }

    public final TextView getTimeText() {
        return this.timeText;
    }
}
