/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask, which no registry serves. Payment is a
 * billing service that can't be had here: every payV2 answers "not paid", resultStatus "6001"
 * (the user left the payment), with an empty result and the memo "支付未完成". Only a test's own
 * call of setResultForTest may set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** The answer every later payV2 gives, e.g. resultStatus "9000"; null restores "not paid". */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    /** Pays the order described by orderInfo; the map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
