/*
 * Maps server_type and server_type_name keys; both nullable without defaults, so callers pass
 * each.
 */
package com.alronor.battle.bean

import com.google.gson.annotations.SerializedName

data class ServerList(
    @SerializedName("server_type")
    var serverType: String?,
    @SerializedName("server_type_name")
    var serverTypeName: String?
)
