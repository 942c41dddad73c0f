/*
 * Declares methods for role level lists, an untyped level response, and level error and failure
 * code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RoleLevelBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface RoleLevelView extends ViewContext {
    void showRoleLevels(ArrayList<RoleLevelBean> list);

    void showLevelError(int code, String msg);

    void onLevelResult(BaseResponse<Object> response);

    void showLevelFailure(int code, String msg);
}
