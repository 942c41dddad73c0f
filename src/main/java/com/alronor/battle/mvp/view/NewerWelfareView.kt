package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.ActivityBean

/** What NewerWelfarePresenter reports to the newcomer welfare screen. */
interface NewerWelfareView : ViewContext {
    fun showNewerRewards(data: ActivityBean?)

    /** A claim ended (msg from the server); the rewards are loaded again. */
    fun onFail(msg: String?)

    /** A claim was refused. */
    fun onError(code: Int, msg: String?)

    /** The rewards could not be loaded. */
    fun onRetry(code: Int, msg: String?)
}
