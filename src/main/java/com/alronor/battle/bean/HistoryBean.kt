/*
 * Holds an activity's info, a reward list, a recharge total and user data, each nullable.
 */
package com.alronor.battle.bean

import java.util.ArrayList

data class HistoryBean(var actInfo: ActInfoBean?,
                       var rewardList: ArrayList<DailyWelfareBean>?,
                       var total_recharge: Double?,
                       var userData: UserData?)
