/*
 * Declares a start hook, a response carrying AccountInfo, and error and failure code-message
 * methods for user accounts.
 */
package app.view;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;

import app.base.ViewContext;

public interface UserAccountView extends ViewContext {
    void showUserAccountError(int code, String msg);

    void showUserAccountFailure(int code, String msg);

    void onUserAccountStart();

    void onUserAccountResult(BaseResponse<AccountInfo> response);
}
