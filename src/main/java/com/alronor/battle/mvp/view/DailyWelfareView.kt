package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.ActivityBean

/** What DailyWelfarePresenter reports to the daily welfare screen. */
interface DailyWelfareView : ViewContext {
    /** The activity whose rewards are listed and claimed. */
    fun getActivityId(): Int?

    fun showDaily(data: ActivityBean?)

    /** A claim was refused or failed; the list is refreshed again. */
    fun showRefreshError(msg: String?)

    /** The list could not be loaded. */
    fun onError(code: Int, msg: String?)

    fun onServerError(code: Int, msg: String?)
}
