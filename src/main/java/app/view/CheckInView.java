/*
 * Declares methods for a check-in count, a start hook, and error and failure code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.CheckInCount;

import app.base.ViewContext;

public interface CheckInView extends ViewContext {
    void showCheckInCount(CheckInCount count);

    void onCheckInStart();

    void showCheckInError(int code, String msg);

    void showCheckInFailure(int code, String msg);
}
