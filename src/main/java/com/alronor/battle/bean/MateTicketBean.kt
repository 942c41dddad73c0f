/*
 * Describes a ticket parsed from JSON; with no @SerializedName, each property name must match its
 * JSON key exactly.
 */
package com.alronor.battle.bean

data class MateTicketBean(
    var expire_day: Int?,
    var id: Int?,
    var is_del: Int?,
    var ticket_amount: Int?,
    var ticket_desc: String?,
    var ticket_draw_num: Int?,
    var ticket_image: String?,
    var ticket_kind: String?,
    var ticket_name: String?,
    var ticket_restrict_type: String?,
    var ticket_status: Int?,
    var ticket_tag: String?,
    var ticket_total_num: Int?,
    var ticket_type: Int?
)
