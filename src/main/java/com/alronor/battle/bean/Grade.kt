/*
 * Holds an amount, level and type, each a nullable String.
 */
package com.alronor.battle.bean

data class Grade(

        var amount: String?,
        var level: String?,
        var type: String?
)
