package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.GameDetailBean
import com.alronor.battle.bean.MatchRoomUrlBean
import com.alronor.battle.bean.MeiQiaKefuBean
import com.alronor.battle.bean.UploadMatchImageBean

/** What GameDetailPresenter reports to the offline (O2O) match screen. */
interface GameDetailView : ViewContext {
    fun onDetailLoaded(newDetail: GameDetailBean?)

    /** The first load failed: the error block shows msg. */
    fun onDetailError(code: Int, msg: String?)

    /** A reload from the refresh button failed. */
    fun onRefreshError(msg: String?)

    /** A sign-up, room address or result was accepted (response.msg from the server). */
    fun onResult(response: BaseResponse<Any?>?)

    /** The room address could not be set. */
    fun onLoadError(msg: String?)

    fun onMessage(msg: String?)

    fun onJoinFailed(code: Int, msg: String?)

    fun onCancelFailed(code: Int, msg: String?)

    /** The room could not be entered (no sign-up). */
    fun onSignFailed(code: Int, msg: String?)

    fun onSubmitFailed(code: Int, msg: String?)

    fun onUploadFailed(code: Int, msg: String?)

    /** The sign-up was cancelled. */
    fun onQuitSuccess(message: String?)

    fun onRoomUrl(bean: MatchRoomUrlBean?)

    /** The screenshot is stored; the result goes next with its url. */
    fun onImageUploaded(bean: UploadMatchImageBean?)

    fun currentEntryType(): Int?

    fun onKefuLoaded(bean: MeiQiaKefuBean?)
}
