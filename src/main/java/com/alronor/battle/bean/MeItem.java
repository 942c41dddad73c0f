package com.alronor.battle.bean;

import g.s.b.f_2;

public final class MeItem {
    private int icon;
    /**
     * Starts as an empty string, so getTitle returns non-null before any setter is called.
     */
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
        f_2.e(title, "<set-?>");
        this.title = title;
    }
}
