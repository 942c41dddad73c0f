/*
 * Adds an assist type, game id, server type and ticket tag ids to the base request fields, all
 * null until set.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class MateMatchRequest extends BaseRequest {

  @SerializedName("assist_type")
  private Integer assistType;
  @SerializedName("game_id")
  private Integer gameId;
  @SerializedName("server_type")
  private String serverType;
  /**
   * The field name is singular, but its key is ticket_tag_ids and its type is String, so any set
   * of ids goes in as one string.
   */
  @SerializedName("ticket_tag_ids")
  private String ticketTagId;

  public Integer getAssistType() {
    return assistType;
  }

  public void setAssistType(Integer assistType) {
    this.assistType = assistType;
  }

  public Integer getGameId() {
    return gameId;
  }

  public void setGameId(Integer gameId) {
    this.gameId = gameId;
  }

  public String getServerType() {
    return serverType;
  }

  public void setServerType(String serverType) {
    this.serverType = serverType;
  }

  public String getTicketTagId() {
    return ticketTagId;
  }

  public void setTicketTagId(String ticketTagId) {
    this.ticketTagId = ticketTagId;
  }
}
