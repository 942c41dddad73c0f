/*
 * Declares a method for a notify bean and one for errors.
 */
package app.view;

import com.alronor.battle.bean.GameNotifyBean;

import app.base.ViewContext;

public interface GameNotifyView extends ViewContext {
    void showNotify(GameNotifyBean notify);

    void showNotifyError(int code, String msg);
}
