/*
 * Holds one order record decoded by Gson. It has no annotations, so its snake_case field names
 * such as order_amount are themselves the JSON keys by default, and the getters and setters keep
 * that spelling. Every field is a String, so numbers, times and status codes arrive as unparsed
 * text, and any key missing from the JSON leaves its field null.
 */
package com.alronor.battle.bean;

public final class LatestOrderBean {
    private String avatar;
    /**
     * Renaming any field changes the JSON key Gson looks for, since nothing else binds the names.
     * A rename that no longer matches the key leaves the field null.
     */
    private String id;
    private String nickname;
    private String num;
    /**
     * Amounts are kept as text, so no rounding or parsing happens here. Callers that compute with
     * order_amount or ticket_amount must parse the strings and handle null.
     */
    private String order_amount;
    private String order_status;
    /**
     * order_time is text as well, and no date parsing is done in this class, so its format is
     * whatever the JSON holds.
     */
    private String order_time;
    private String orderid;
    private String show_text;
    private String ticket_amount;
    private String ticket_image;
    private String ticket_name;
    private String userid;
    private String username;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getOrder_amount() {
        return this.order_amount;
    }

    public final String getOrder_status() {
        return this.order_status;
    }

    public final String getOrder_time() {
        return this.order_time;
    }

    public final String getOrderid() {
        return this.orderid;
    }

    public final String getShow_text() {
        return this.show_text;
    }

    public final String getTicket_amount() {
        return this.ticket_amount;
    }

    public final String getTicket_image() {
        return this.ticket_image;
    }

    public final String getTicket_name() {
        return this.ticket_name;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setNum(String num) {
        this.num = num;
    }

    public final void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public final void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public final void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public final void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public final void setTicket_amount(String ticket_amount) {
        this.ticket_amount = ticket_amount;
    }

    public final void setTicket_image(String ticket_image) {
        this.ticket_image = ticket_image;
    }

    public final void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

}
