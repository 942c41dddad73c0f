package app.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches the joined-entry row views under the same ids as JoinedPlayerHolder, but exposes no
 * getter for itemJoinedStatus; callers set status only through playerStatus. Lookups run once in
 * the constructor. Each typed cast fails with ClassCastException if the layout's view for that id
 * is of another type.
 */
public final class JoinedServerHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView icon;
    public final TextView name;
    public final TextView price;
    public final TextView playerStatus;
    public final TextView time;
    /**
     * A LinearLayout container to which callers add tag views; reused holders keep whatever
     * children an earlier bind left behind.
     */
    public final LinearLayout tags;

    public JoinedServerHolder(View view) {
        super(view);
        icon = (AppCompatImageView) view.findViewById(R.id.itemJoinedIcon);
        name = (TextView) view.findViewById(R.id.itemJoinedName);
        // looked up but not kept
        TextView server = (TextView) view.findViewById(R.id.itemJoinedServer);
        TextView type = (TextView) view.findViewById(R.id.itemJoinedType);
        price = (TextView) view.findViewById(R.id.itemJoinedPrice);
        TextView status = (TextView) view.findViewById(R.id.itemJoinedStatus);
        playerStatus = (TextView) view.findViewById(R.id.playerJoinStatus);
        time = (TextView) view.findViewById(R.id.itemJoinedTime);
        tags = (LinearLayout) view.findViewById(R.id.itemJoinedTags);
    }

    public final AppCompatImageView getIcon() {
        return icon;
    }

    public final TextView getName() {
        return name;
    }

    public final TextView getPrice() {
        return price;
    }

    public final LinearLayout getTags() {
        return tags;
    }

    public final TextView getTime() {
        return time;
    }

    public final TextView getPlayerStatus() {
        return playerStatus;
    }
}
