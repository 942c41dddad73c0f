/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener, which no registry serves: how a
 * QQ sign-in, share or user-info call reports its outcome.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
