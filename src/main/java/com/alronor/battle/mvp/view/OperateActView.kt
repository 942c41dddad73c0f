package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.ActivityBean

/** What OperateActPresenter reports to the operations campaign screen. */
interface OperateActView : ViewContext {
    fun showOperateAct(data: ActivityBean?)

    /** A claim ended (msg from the server); the campaign is loaded again. */
    fun onFail(msg: String?)

    /** A claim was refused. */
    fun onError(code: Int, msg: String?)

    /** The campaign could not be loaded. */
    fun showError(code: Int, msg: String?)
}
