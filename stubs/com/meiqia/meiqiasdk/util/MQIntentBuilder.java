/*
 * Stand-in for the MeiQia customer-service SDK's com.meiqia.meiqiasdk.util.MQIntentBuilder, which
 * no registry serves. It builds the intent for the chat screen from the client id and the client's
 * details; this stand-in has no chat screen (MQConfig.init never succeeds), so the intent carries
 * them as extras "clientId", "clientInfo" and "updateClientInfo" only.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class MQIntentBuilder {

    private final Intent intent = new Intent();

    public MQIntentBuilder(Context context) {
    }

    public MQIntentBuilder setClientId(String clientId) {
        intent.putExtra("clientId", clientId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("updateClientInfo", clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
