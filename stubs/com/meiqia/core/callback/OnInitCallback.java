/*
 * Stand-in for the MeiQia customer-service SDK's com.meiqia.core.callback.OnInitCallback, which no
 * registry serves: how MQConfig.init reports its outcome.
 */
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
