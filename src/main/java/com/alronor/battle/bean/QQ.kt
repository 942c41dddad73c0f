/*
 * Plain holder for an id, a nickname and a qq value.
 */
package com.alronor.battle.bean

data class QQ(
    var id : Int ? = null,
    var nickname : String ? = null,
    var qq : String ? = null,
)
