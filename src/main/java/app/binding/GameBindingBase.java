/*
 * Base binding for a game list item: it keeps the icon, count and name views plus the game,
 * position and listener variables. Each setter is left to a subclass, so the subclass decides
 * which setters schedule a rebind. A subclass must pass the views in the constructor's parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.CountdownController;

import com.alronor.battle.bean.GameData;

public abstract class GameBindingBase extends ViewDataBinding {
    // views
    public final ImageView iconView;
    public final TextView countText;
    public final TextView nameText;
    public final TextSwitcher nameSwitcher;
    // variables
    public GameData game;
    public int position;

    public CountdownController listener;

    /**
     * Only four of the six views are stored in fields; the parameter order is the contract a
     * subclass follows when it casts entries out of its bindings array.
     */
    public GameBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextSwitcher nameSwitcher
        , TextView gameNewAccount
        , TextView countText
        , TextView gameTip
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.countText = countText;
        this.nameText = nameText;
        this.nameSwitcher = nameSwitcher;
    }
    public abstract void setGame(GameData GameData);

    public int getPosition() {
        return position;
    }


    public abstract void setPosition(int position);
    public CountdownController getListener() {
        return listener;
    }


    public abstract void setListener(CountdownController listener);

}
