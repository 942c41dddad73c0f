/*
 * Receives bound account lists, bind responses with untyped data, and separate bind and unbind
 * errors as code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface BindAccountView extends ViewContext {
    void showBindAccounts(ArrayList<BindAccountBean> bindAccounts);

    void showBindError(int code, String msg);

    void onBindResult(BaseResponse<Object> response);

    void showUnbindError(int code, String msg);
}
