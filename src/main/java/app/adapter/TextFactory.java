/*
 * Single shared factory that gives text switchers their child views by inflating the spinner item
 * layout with the application context and no parent.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

public final class TextFactory implements ViewSwitcher.ViewFactory {

    public static final TextFactory instance = new TextFactory();

    @Override
    public final View makeView() {
        return LayoutInflater.from(MqApplication.Companion.getContext()).inflate(R.layout.item_spinner_game, null);
    }
}
