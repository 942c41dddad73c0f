package com.alronor.battle.bean;

/**
 * The title of a tab (home, rank and shop tab strips).
 */
public final class MainTabBean {

    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
