/*
 * Holds one charge option's coin and money values as floats, along with a point count and a first
 * flag. Every field is a primitive, so an unset value reads as 0 or false, never null.
 */
package com.alronor.battle.bean;

public final class ChargeButtonBean {

    private float coin;
    private boolean isFirst;
    private float money;
    private int points;

    public final float getCoin() {
        return this.coin;
    }

    public final float getMoney() {
        return this.money;
    }

    public final int getPoints() {
        return this.points;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    public final void setCoin(float coin) {
        this.coin = coin;
    }

    /**
     * Writes the isFirst field, which isFirst() reads back.
     */
    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final void setMoney(float money) {
        this.money = money;
    }

    public final void setPoints(int points) {
        this.points = points;
    }
}
