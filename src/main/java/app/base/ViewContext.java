/*
 * Describes a screen as a Context plus calls to show and hide a loading indicator.
 */
package app.base;

import android.content.Context;

public interface ViewContext {
    Context asContext();

    void hideLoading();

    void showLoading(String str);

    // Default-argument bridge for showLoading: bit 0 of mask drops the message
    final class DefaultImpls {
        /**
         * A non-null marker throws; otherwise a mask of 1 calls showLoading(null) and a mask of 0
         * passes str through unchanged.
         */
        public static void showLoading$default(ViewContext view, String str, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            }
            view.showLoading((mask & 1) != 0 ? null : str);
        }
    }
}
