/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask, which no registry serves. Alipay
 * sign-in can't be had here: every authV2 answers "not authorised", resultStatus "6001" (the user
 * left the sign-in), with an empty result and memo. Only a test's own call of setResultForTest may
 * set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> testResult;

    public AuthTask(Activity activity) {
    }

    /**
     * The answer every later authV2 gives, e.g. resultStatus "9000" with result
     * "result_code=200&user_id=..&auth_code=.."; null restores "not authorised".
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    /** Asks the user to authorise authInfo; the map holds resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        synchronized (AuthTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
