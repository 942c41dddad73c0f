/*
 * Pairs an int icon with a title string. The title starts empty and its setter rejects null, so
 * getTitle never returns null.
 */
package com.alronor.battle.bean;

import kotlin.jvm.internal.Intrinsics;

public final class MeItem {
    private int icon;
    private String title = "";

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
