/*
 * Stand-in for the QQ open SDK's com.tencent.connect.UserInfo, which no registry serves. Reading
 * a QQ user's profile needs the vendor's servers, so it is plain: the request ends as cancelled.
 * Only a test's own call of setResultForTest may set a profile answer.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {

    private static Object testResult;

    public UserInfo(Context context, QQToken token) {
    }

    /** The profile answer every later getUserInfo hands to onComplete; null restores "cancelled". */
    public static synchronized void setResultForTest(Object result) {
        testResult = result;
    }

    public void getUserInfo(IUiListener listener) {
        if (testResult != null) {
            listener.onComplete(testResult);
            return;
        }
        listener.onCancel();
    }
}
