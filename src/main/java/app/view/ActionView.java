/*
 * Declares start and end hooks plus error and failure code-message methods.
 */
package app.view;

import app.base.ViewContext;

public interface ActionView extends ViewContext {
    void onActionStart();

    void showActionError(int code, String msg);

    void showActionFailure(int code, String msg);

    void onActionEnd();
}
