/*
 * Takes a response with any data type, or a code-message error.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;

import app.base.ViewContext;

public interface ResponseView extends ViewContext {
    void onResponse(BaseResponse<?> response);

    void showResponseError(int code, String msg);
}
