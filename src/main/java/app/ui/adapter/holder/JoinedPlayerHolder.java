/*
 * Caches the joined-entry row views under the same ids as JoinedHolder and JoinedServerHolder, and
 * also keeps the itemJoinedStatus text with a getStatus getter. Every view is found once in the
 * constructor. Each cast throws ClassCastException if the layout uses another widget type for that
 * id, for example a plain ImageView where AppCompatImageView is expected.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class JoinedPlayerHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView icon;
    public final TextView name;
    public final TextView price;
    public final TextView status;
    public final TextView time;
    public final LinearLayout tags;
    /**
     * playerJoinStatus is a separate view from itemJoinedStatus, so the two status texts can be
     * set independently.
     */
    public final TextView playerStatus;

    public JoinedPlayerHolder(View view) {
        super(view);
        icon = (AppCompatImageView) view.findViewById(R.id.itemJoinedIcon);
        name = (TextView) view.findViewById(R.id.itemJoinedName);
        // looked up but not kept
        TextView server = (TextView) view.findViewById(R.id.itemJoinedServer);
        TextView type = (TextView) view.findViewById(R.id.itemJoinedType);
        price = (TextView) view.findViewById(R.id.itemJoinedPrice);
        status = (TextView) view.findViewById(R.id.itemJoinedStatus);
        time = (TextView) view.findViewById(R.id.itemJoinedTime);
        tags = (LinearLayout) view.findViewById(R.id.itemJoinedTags);
        playerStatus = (TextView) view.findViewById(R.id.playerJoinStatus);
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

    public final TextView getStatus() {
        return status;
    }

    public final TextView getTime() {
        return time;
    }

    public final TextView getPlayerStatus() {
        return playerStatus;
    }
}
