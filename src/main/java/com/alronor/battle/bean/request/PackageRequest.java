/*
 * Extends the paged list request with a status and a ticket_id. Both lack annotations, so each is
 * sent under its own field name.
 */
package com.alronor.battle.bean.request;

public final class PackageRequest extends ListRequest{
    private Integer status;

    private Integer ticket_id;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(Integer ticket_id) {
        this.ticket_id = ticket_id;
    }
}
