/*
 * Stand-in for the QQ open SDK's com.tencent.connect.UserInfo, which no registry serves. Reading
 * a QQ user's profile needs the vendor's servers, so it is plain: the request ends as cancelled.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onCancel();
    }
}
