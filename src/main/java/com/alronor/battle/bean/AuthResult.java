package com.alronor.battle.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of the Alipay auth flow (AuthTask.authV2): resultStatus, result and memo from the
 * map, and the result's "result_code" pair read out of result. With
 * removeBrackets, a value wrapped in quotes or braces is unwrapped.
 */
public final class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        this.memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(this.result)) {
            for (String pair : this.result.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (removeBrackets) {
                    value = unwrap(value);
                }
                if ("result_code".equals(key)) {
                    this.resultCode = value;
                }
            }
        }
    }

    private static String unwrap(String value) {
        if (value.length() >= 2 && ((value.startsWith("\"") && value.endsWith("\""))
                || (value.startsWith("{") && value.endsWith("}")))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }
}
