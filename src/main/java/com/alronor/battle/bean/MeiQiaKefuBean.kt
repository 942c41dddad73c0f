/*
 * Wraps a nullable list of Kefu entries with a status code and tips text.
 */
package com.alronor.battle.bean

import java.util.ArrayList

data class MeiQiaKefuBean(var kefu_list:ArrayList<Kefu>?,var status:Int?,var tips:String?)
