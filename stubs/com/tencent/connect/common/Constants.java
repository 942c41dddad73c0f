/*
 * Stand-in for the QQ open SDK's com.tencent.connect.common.Constants, which no registry serves:
 * the key names its calls take.
 */
package com.tencent.connect.common;

public final class Constants {
    public static final String KEY_SCOPE = "scope";

    private Constants() {
    }
}
