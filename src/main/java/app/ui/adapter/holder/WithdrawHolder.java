/*
 * Row holder that caches the TextView with id withDrawPrice, looked up once from the row view.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class WithdrawHolder extends RecyclerView.ViewHolder {

    public final TextView withdrawPrice;

    public WithdrawHolder(View view) {
        super(view);
        // Stays null if the row layout has no withDrawPrice view.
        this.withdrawPrice = (TextView) view.findViewById(R.id.withDrawPrice);
    }

    public final TextView getWithdrawPrice() {
        return this.withdrawPrice;
    }
}
