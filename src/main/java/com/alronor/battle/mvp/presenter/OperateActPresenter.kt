/*
 * Fetches an operations campaign through ActApi.actInfo and claims its reward through drawReward,
 * with the caller passing actId each time. It uses the same endpoints and request type as
 * NewerWelfarePresenter and differs only in which view methods it calls.
 */
package com.alronor.battle.mvp.presenter

import app.base.BaseViewModelWrapper
import app.net.ApiClient
import app.net.api.ActApi
import app.util.JsonBodyKt
import app.util.ResponseCallbackKt
import com.alronor.battle.bean.ActivityBean
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.request.ActRequest
import com.alronor.battle.mvp.view.OperateActView

/** The rewards of an operations campaign and their claim. */
class OperateActPresenter : BaseViewModelWrapper<OperateActView>() {
    private val api: ActApi = ApiClient.instance.createService(ActApi::class.java)

    fun query(actId: Int?) {
        val request = ActRequest()
        request.actId = actId
        // Success hands the ActivityBean to showOperateAct. A refusal and a failed call both go to
        // showError.
        api.actInfo(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<ActivityBean> ->
                if (response.isSuccess) view?.showOperateAct(response.data) else view?.showError(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.showError(code, msg) }))
    }

    /** Claims the next reward; either answer is shown and the campaign reloaded. */
    fun getReward(actId: Int?) {
        val request = ActRequest()
        request.actId = actId
        // onFail gets every server answer, whether or not isSuccess holds. onError gets only the
        // failures createCallback reports, with their code.
        api.drawReward(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any> -> view?.onFail(response.msg) },
            { code: Int, msg: String? -> view?.onError(code, msg) }))
    }
}
