package com.alronor.battle.util

import android.view.View
import app.util.ToastKt
import com.alronor.battle.bean.OperateRewardBean

/** A tap on a reward tile names the reward and how many it gives. */
fun View.viewClick(bean: OperateRewardBean) {
    setOnClickListener { ToastKt.showToastText(context, "${bean.rewardName ?: ""} x${bean.rewardNum ?: 0}") }
}
