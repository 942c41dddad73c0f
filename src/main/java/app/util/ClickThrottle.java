/*
 * Debounces clicks with one static timestamp shared by all callers; every call, accepted or not,
 * restarts the 300 ms window.
 */
package app.util;

public class ClickThrottle {
    public static long lastClickTime;

    public static boolean isValidClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (lastClickTime == 0) {
            lastClickTime = currentTimeMillis;
            return true;
        }
        boolean valid = currentTimeMillis - lastClickTime >= 300;
        lastClickTime = currentTimeMillis;
        return valid;
    }
}
