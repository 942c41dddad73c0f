/*
 * Base for paged list requests: adds page, page size and ticket kind to the base fields.
 */
package com.alronor.battle.bean.request;

public class ListRequest extends BaseRequest {

  /**
   * Each new instance starts at page 1 with 20 rows and ticket kind "coin". Setters change only
   * that instance, so a second page is requested by setting page to 2 while list_rows stays 20.
   */
  private int page = 1;
  private int list_rows = 20;
  private String ticket_kind = "coin";

  public final int getList_rows() {
    return this.list_rows;
  }

  public final void setList_rows(int list_rows) {
    this.list_rows = list_rows;
  }

  public final int getPage() {
    return this.page;
  }

  public final void setPage(int page) {
    this.page = page;
  }

  public final String getTicket_kind() {
    return this.ticket_kind;
  }

  public final void setTicket_kind(String ticket_kind) {
    this.ticket_kind = ticket_kind;
  }
}
