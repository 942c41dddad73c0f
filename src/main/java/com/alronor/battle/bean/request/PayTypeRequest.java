/*
 * Request body that adds only a fixed version string to the BaseRequest fields; there is no
 * setter, so every instance carries the same value.
 */
package com.alronor.battle.bean.request;

public final class PayTypeRequest extends BaseRequest {
    private final String version = "v1.0.0";

    public final String getVersion() {
        return this.version;
    }
}
