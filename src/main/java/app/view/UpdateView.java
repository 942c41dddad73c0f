/*
 * Declares methods for update info, an untyped update response, and update error and failure
 * code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;

import app.base.ViewContext;

public interface UpdateView extends ViewContext {
    void showUpdate(UpdateBean info);

    void showUpdateError(int code, String msg);

    void showUpdateFailure(int code, String msg);

    void onUpdateResult(BaseResponse<Object> response);
}
