/*
 * Takes a success response with untyped data, or a code-message error.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;

import app.base.ViewContext;

public interface ResultView extends ViewContext {
    void onResultSuccess(BaseResponse<Object> response);

    void showResultError(int code, String msg);
}
