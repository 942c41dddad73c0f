/*
 * Holds an id plus wx and image strings, each defaulting to null.
 */
package com.alronor.battle.bean

data class WX(
    var id: Int? = null,
    var wx: String? = null,
    var image: String? = null
)
