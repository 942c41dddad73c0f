/*
 * Holds recharge totals and builds an HTML prompt text from them.
 */
package com.alronor.battle.bean

data class UserData(
    var disparityAmount: Double?,
    var total_recharge: Double?
){
    fun getTextString(): String {
        // %.0f rounds to whole yuan, so 99.6 shows as 100, and a null amount prints as null.
        return String.format("您已累计充值<font color=\"#FDAD16\">%.0f元</font>，还差<font color=\"#FDAD16\">%.0f元</font>即可获得一个档位奖励", total_recharge, disparityAmount)
    }
}
