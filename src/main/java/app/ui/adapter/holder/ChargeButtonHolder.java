/*
 * Caches the points, eco and price TextViews of a charge button row, found once by their
 * chargeButton ids, so binding code sets text without repeated lookups. A missing id leaves that
 * field null.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class ChargeButtonHolder extends RecyclerView.ViewHolder {
    public final TextView points;
    public final TextView eco;
    public final TextView price;

    public ChargeButtonHolder(View view) {
        super(view);
        points = (TextView) view.findViewById(R.id.chargeButtonPoints);
        eco = (TextView) view.findViewById(R.id.chargeButtonEco);
        price = (TextView) view.findViewById(R.id.chargeButtonPrice);
    }

    public final TextView getEco() {
        return eco;
    }

    public final TextView getPoints() {
        return points;
    }

    public final TextView getPrice() {
        return price;
    }
}
