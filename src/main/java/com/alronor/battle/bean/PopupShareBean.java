/*
 * Pairs an optional Integer icon with a name. The no-arg constructor routes through the masked
 * constructor, so both fields start null.
 */
package com.alronor.battle.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopupShareBean {
    private Integer icon;
    private String name;

    public PopupShareBean() {
        // Mask 3 is binary 11, setting bits 1 and 2, so both icon and name are replaced by null.
        this(null, null, 3, null);
    }

    public PopupShareBean(Integer icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PopupShareBean(Integer icon, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? null : name);
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
