/*
 * Wraps one page of a paged JSON result for any element type E. It holds the items in data plus
 * current_page, last_page, per_page and total, each matched to a JSON key by field name.
 */
package com.alronor.battle.bean;

import java.util.ArrayList;

public final class ListBean<E> {
    private int current_page;
    private ArrayList<E> data;
    private int last_page;
    private int per_page;
    private int total;

    public final int getCurrent_page() {
        return this.current_page;
    }

    public final ArrayList<E> getData() {
        return this.data;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final int getPer_page() {
        return this.per_page;
    }

    /**
     * Boxes the primitive total, so the result is never null, and an absent total key yields 0.
     */
    public final Integer getTotal() {
        return this.total;
    }

    public final void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public final void setData(ArrayList<E> data) {
        this.data = data;
    }

    public final void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public final void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
