/*
 * Extends the paged list request with optional filters: game id, match status, match type id,
 * server type, period and ticket tag. Each is boxed or a String, so a filter left unset stays null
 * and the inherited page, list_rows and ticket_kind defaults still apply.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class MatchListRequest extends ListRequest {
  @SerializedName("game_id")
  private Integer gameId;
  @SerializedName("match_status")
  private Integer matchStatus;
  @SerializedName("match_type_id")
  private Integer matchTypeId;
  /**
   * Sent as a String, while the other filters here are Integers.
   */
  @SerializedName("server_type")
  private String serverType;
  /**
   * Has no annotation, so its key is the field name. It is an Integer here but a String in
   * GetRankListRequest.
   */
  private Integer period;
  @SerializedName("ticket_tag")
  private Integer ticketTag;

  public Integer getGameId() {
    return this.gameId;
  }

  public void setGameId(Integer gameId) {
    this.gameId = gameId;
  }

  public Integer getMatchStatus() {
    return this.matchStatus;
  }

  public void setMatchStatus(Integer matchStatus) {
    this.matchStatus = matchStatus;
  }

  public Integer getMatchTypeId() {
    return this.matchTypeId;
  }

  public void setMatchTypeId(Integer matchTypeId) {
    this.matchTypeId = matchTypeId;
  }

  public Integer getPeriod() {
    return this.period;
  }

  public void setPeriod(Integer period) {
    this.period = period;
  }

  public Integer getTicketTag() {
    return this.ticketTag;
  }

  public void setTicketTag(Integer ticketTag) {
    this.ticketTag = ticketTag;
  }


  public String getServerType() {
    return serverType;
  }

  public void setServerType(String serverType) {
    this.serverType = serverType;
  }
}
