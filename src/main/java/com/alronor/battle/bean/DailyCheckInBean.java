/*
 * Pairs a checked flag with a coin string that may not be null, because the two-argument
 * constructor and setCoin both reject null.
 */
package com.alronor.battle.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInBean {

    private boolean checked;
    private String coin;

    public DailyCheckInBean() {
        // Mask 3 sets both low bits, so the result is checked false with an empty coin.
        this(false, null, 3, null);
    }

    public DailyCheckInBean(boolean checked, String coin) {
        Intrinsics.checkNotNullParameter(coin, "coin");
        this.checked = checked;
        this.coin = coin;
    }

    // Default-argument constructor: bit 0 selects the default for checked, bit 1 for coin.
    public DailyCheckInBean(boolean checked, String coin, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given checked value and replaces coin with an empty
        // string. When bit 1 is clear, a null coin reaches the two-argument constructor and is
        // rejected there.
        this((mask & 1) != 0 ? false : checked, (mask & 2) != 0 ? "" : coin);
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getCoin() {
        return this.coin;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setCoin(String coin) {
        Intrinsics.checkNotNullParameter(coin, "<set-?>");
        this.coin = coin;
    }
}
