/*
 * Declares two methods, one for a code-message pair and one for AccountInfo.
 */
package app.view;

import com.alronor.battle.bean.AccountInfo;

import app.base.ViewContext;

public interface AccountView extends ViewContext {
    void showAccountMessage(int code, String msg);

    void showAccount(AccountInfo info);
}
