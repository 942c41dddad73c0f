/*
 * Property names serve as the serialized keys, since no SerializedName annotations appear;
 * version_name keeps snake_case.
 */
package com.alronor.battle.bean

data class UpdateBean(
    var content: String? = null,
    var force: Boolean? = null,
    var status: Boolean? = null,
    var url: String? = null,
    var version: Int? = null,
    var version_name: String? = null
)
