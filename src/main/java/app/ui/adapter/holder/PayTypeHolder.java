package app.ui.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches a payment-type row's CheckBox and name TextView. The CheckBox keeps its checked state
 * when the holder is reused, so a bind step has to set it for every position.
 */
public final class PayTypeHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView name;

    public PayTypeHolder(View view) {
        super(view);
        checkBox = (CheckBox) view.findViewById(R.id.payTypeCheckBox);
        name = (TextView) view.findViewById(R.id.payTypeName);
    }

    public final CheckBox getCheckBox() {
        return checkBox;
    }

    public final TextView getName() {
        return name;
    }
}
