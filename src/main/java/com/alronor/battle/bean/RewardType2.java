/*
 * Holds a boxed Integer level with its reward string, and implements java.io.Serializable so
 * instances can be stored in a Bundle or Intent as serialised objects.
 */
package com.alronor.battle.bean;

import java.io.Serializable;

public final class RewardType2 implements Serializable {
    private Integer level;
    private String reward;

    public final Integer getLevel() {
        return this.level;
    }

    public final String getReward() {
        return this.reward;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setReward(String reward) {
        this.reward = reward;
    }
}
