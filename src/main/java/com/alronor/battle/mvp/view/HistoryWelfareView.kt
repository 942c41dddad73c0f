package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.HistoryBean

/** What HistoryWelfarePresenter reports to the recharge (history) and monthly welfare screens. */
interface HistoryWelfareView : ViewContext {
    fun getActivityId(): Int?

    fun showHistory(data: HistoryBean?)

    /** The tiers could not be loaded. */
    fun onEmpty(code: Int, msg: String?)

    /** A tier was claimed (msg from the server); the tiers are loaded again. */
    fun showRefreshError(msg: String?)

    /** A claim was refused. */
    fun onError(code: Int, msg: String?)
}
