/*
 * Stand-in for the JShare Android SDK's cn.jiguang.share.android.api.JShareInterface, which no
 * registry serves. Sharing through the vendor's platforms can't be had here, so it is plain: init
 * sets up nothing and no share platform is configured.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class JShareInterface {

    private JShareInterface() {
    }

    public static void init(Context context) {
        // No platform to set up.
    }

    /** The names of the share platforms set up: none. */
    public static List<String> getPlatformList() {
        return Collections.emptyList();
    }
}
