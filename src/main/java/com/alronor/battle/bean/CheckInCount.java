/*
 * Holds a check-in count and status as nullable Integers, so either may be absent and must be
 * null-checked before unboxing.
 */
package com.alronor.battle.bean;

public final class CheckInCount {
    private Integer count;
    private Integer status;

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }
}
