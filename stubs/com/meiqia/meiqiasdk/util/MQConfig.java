/*
 * Stand-in for the MeiQia customer-service SDK's com.meiqia.meiqiasdk.util.MQConfig, which no
 * registry serves. The customer-service chat needs the vendor's servers, which can't be had here,
 * so it is plain: init reports that the service can't be reached (OnInitCallback.onFailure).
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {

    /** The code onFailure gets when the service can't be reached. */
    private static final int ERROR_NO_SERVICE = -1;

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onFailure(ERROR_NO_SERVICE, "customer service is not available");
    }
}
