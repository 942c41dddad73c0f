package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches the views of one check-in row: the coin text, the daily and day-time labels, the sign and
 * effect images, and two plain views. The order of lookups has no effect, since each reads a
 * different id.
 */
public final class CheckInHolder extends RecyclerView.ViewHolder {
    public final TextView daily;
    public final TextView dayTime;
    public final TextView checkIn;
    public final ImageView effect;
    public final ImageView sign;
    /**
     * view1 and view2 are untyped Views, so callers can only use View methods such as visibility
     * or background on them.
     */
    public final View view1;
    public final View view2;

    public CheckInHolder(View view) {
        super(view);
        checkIn = (TextView) view.findViewById(R.id.coinCheckIn);
        daily = (TextView) view.findViewById(R.id.textCheckInDaily);
        dayTime = (TextView) view.findViewById(R.id.textCheckInDayTime);
        sign = (ImageView) view.findViewById(R.id.imgCheckInSign);
        effect = (ImageView) view.findViewById(R.id.imgCheckInEffect);
        view1 = view.findViewById(R.id.viewCheckInView1);
        view2 = view.findViewById(R.id.viewCheckInView2);
    }

    public final TextView getCheckIn() {
        return checkIn;
    }

    public final ImageView getEffect() {
        return effect;
    }

    public final ImageView getSign() {
        return sign;
    }

    public final TextView getDaily() {
        return daily;
    }

    public final TextView getDayTime() {
        return dayTime;
    }

    public final View getView1() {
        return view1;
    }

    public final View getView2() {
        return view2;
    }
}
