/*
 * Pairs a payname with a paytype string; neither field carries a JSON annotation, so Gson would
 * match them by these lowercase names.
 */
package com.alronor.battle.bean;

public final class PayTypeBean {
    private String payname;
    private String paytype;

    public final String getPayname() {
        return payname;
    }

    public final String getPaytype() {
        return paytype;
    }

    public final void setPayname(String payname) {
        this.payname = payname;
    }

    public final void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
