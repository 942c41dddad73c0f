/*
 * Pairs an appid with an appkey; either may be null.
 */
package com.alronor.battle.bean

data class Kefu(var appid: String?,var appkey:String?)
