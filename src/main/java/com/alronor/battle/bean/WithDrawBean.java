/*
 * Wraps a single integer price, which is 0 until set.
 */
package com.alronor.battle.bean;

public final class WithDrawBean {
    private int price;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
