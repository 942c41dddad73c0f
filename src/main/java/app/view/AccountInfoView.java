/*
 * Declares the methods through which account info, account update responses and error or failure
 * code-message pairs reach a ViewContext.
 */
package app.view;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;

import app.base.ViewContext;

public interface AccountInfoView extends ViewContext {
    void showAccountInfo(AccountInfo info);

    void onAccountUpdate(BaseResponse<Object> response);

    void showAccountError(int code, String msg);

    void showAccountFailure(int code, String msg);
}
