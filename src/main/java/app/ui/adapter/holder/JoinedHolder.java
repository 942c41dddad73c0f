package app.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

/**
 * Caches the views of a joined-entry row: icon, name, price, time, the playerJoinStatus text and
 * the tags container. The same itemJoined ids are read by JoinedPlayerHolder and
 * JoinedServerHolder, so one layout can back all three holders. The tags LinearLayout is kept as a
 * container that callers fill with child views.
 */
public final class JoinedHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView icon;
    public final TextView name;
    public final TextView price;
    public final TextView time;
    public final TextView playerStatus;
    public final LinearLayout tags;

    public JoinedHolder(View view) {
        super(view);
        icon = (AppCompatImageView) view.findViewById(R.id.itemJoinedIcon);
        name = (TextView) view.findViewById(R.id.itemJoinedName);
        price = (TextView) view.findViewById(R.id.itemJoinedPrice);
        // looked up but not kept
        TextView status = (TextView) view.findViewById(R.id.itemJoinedStatus);
        time = (TextView) view.findViewById(R.id.itemJoinedTime);
        playerStatus = (TextView) view.findViewById(R.id.playerJoinStatus);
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

    public final TextView getTime() {
        return time;
    }

    public final LinearLayout getTags() {
        return tags;
    }

    public final TextView getPlayerStatus() {
        return playerStatus;
    }
}
