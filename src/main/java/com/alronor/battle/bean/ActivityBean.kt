/*
 * Groups an ActInfoBean with three reward lists into one mutable holder; every field starts null.
 */
package com.alronor.battle.bean

import java.util.ArrayList

class ActivityBean {

    var actInfo: ActInfoBean? = null

    var newaddRewardList: ArrayList<OperateRewardBean>? = null

    var operateRewardList: ArrayList<OperateRewardBean>? = null

    var dailyRewardList: ArrayList<DailyWelfareBean>? = null

}
