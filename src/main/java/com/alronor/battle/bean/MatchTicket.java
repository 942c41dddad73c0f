/*
 * Plain holder for a ticket's id, name and type, filled from the snake_case JSON keys named in the
 * annotations.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class MatchTicket {

    /**
     * The boxed Integer fields stay null when the response omits their key, so unboxing them needs
     * a null check first.
     */
    @SerializedName("ticket_id")
    private Integer ticketId;

    @SerializedName("ticket_name")
    private String ticketName;

    @SerializedName("ticket_type")
    private Integer ticketType;

    public final Integer getTicketId() {
        return ticketId;
    }

    public final String getTicketName() {
        return ticketName;
    }

    public final Integer getTicketType() {
        return ticketType;
    }

    public final void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public final void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public final void setTicketType(Integer ticketType) {
        this.ticketType = ticketType;
    }
}
