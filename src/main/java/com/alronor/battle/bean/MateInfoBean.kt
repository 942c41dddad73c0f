/*
 * Groups assist type, server list and ticket tag data that Gson parses from snake_case JSON keys.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

data class MateInfoBean(
    @SerializedName("assist_type")
    var assistType: AssistType?,
    @SerializedName("server_list")
    var serverList: ArrayList<ServerList>?,
    @SerializedName("ticket_tag")
    var ticketTag: ArrayList<TicketTag>?
)
