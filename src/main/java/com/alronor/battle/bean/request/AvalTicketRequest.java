/*
 * Adds an assist type and a match id to the base request fields.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class AvalTicketRequest extends BaseRequest {

  /**
   * Both fields are boxed, so unset values stay null and, under Gson's default settings, are left
   * out of the JSON.
   */
  @SerializedName("assist_type")
  private Integer assistType;
  @SerializedName("match_id")
  private Integer matchId;

  public Integer getAssistType() {
    return assistType;
  }

  public void setAssistType(Integer assistType) {
    this.assistType = assistType;
  }

  public Integer getMatchId() {
    return matchId;
  }

  public void setMatchId(Integer matchId) {
    this.matchId = matchId;
  }
}
