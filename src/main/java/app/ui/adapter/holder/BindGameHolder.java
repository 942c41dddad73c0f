/*
 * Caches the logo, name and two server button views of a game-binding row so an adapter can fill
 * them for each position without repeating findViewById. Each lookup runs once, in the
 * constructor; a cast throws ClassCastException if the layout uses another widget type for that
 * id.
 */
package app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;

public final class BindGameHolder extends RecyclerView.ViewHolder {
    public final ImageView gameLogo;
    public final TextView gameName;
    public final TextView wechatButton;
    public final TextView qqButton;

    public BindGameHolder(View view) {
        super(view);
        gameLogo = (ImageView) view.findViewById(R.id.bindGameLogo);
        gameName = (TextView) view.findViewById(R.id.bindGameName);
        // looked up but not kept
        TextView serverLabel1 = (TextView) view.findViewById(R.id.bindGameStrServer1);
        TextView serverLabel2 = (TextView) view.findViewById(R.id.bindGameStrServer2);
        // bindGameBtnServer1 feeds wechatButton and bindGameBtnServer2 feeds qqButton, so swapping
        // these ids in the layout swaps which getter returns which button.
        wechatButton = (TextView) view.findViewById(R.id.bindGameBtnServer1);
        qqButton = (TextView) view.findViewById(R.id.bindGameBtnServer2);
    }

    public final ImageView getGameLogo() {
        return gameLogo;
    }

    public final TextView getGameName() {
        return gameName;
    }

    public final TextView getWechatButton() {
        return wechatButton;
    }

    public final TextView getQqButton() {
        return qqButton;
    }
}
