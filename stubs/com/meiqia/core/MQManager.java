/*
 * Stand-in for the MeiQia customer-service SDK's com.meiqia.core.MQManager, which no registry
 * serves. It would hold the connection to the vendor's service; this stand-in has none, so no
 * client id is registered and there is no connection to close.
 */
package com.meiqia.core;

import android.content.Context;

public class MQManager {

    private static MQManager instance;

    private MQManager() {
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    /** The id of the client MQConfig.init registered: none. */
    public String getCurrentClientId() {
        return null;
    }

    public void closeMeiqiaService() {
        // No connection to close.
    }
}
