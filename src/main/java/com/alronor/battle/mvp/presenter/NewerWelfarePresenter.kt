/*
 * Fetches a newcomer activity through ActApi.actInfo and claims its reward through drawReward;
 * both calls are keyed by the actId the caller passes. The presenter keeps no state, so every call
 * sends the id again.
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
import com.alronor.battle.mvp.view.NewerWelfareView

/** The sign-in rewards of a newcomer activity; the layout's claim button calls drawReward. */
class NewerWelfarePresenter : BaseViewModelWrapper<NewerWelfareView>() {
    private val api: ActApi = ApiClient.instance.createService(ActApi::class.java)

    fun query(actId: Int?) {
        val request = ActRequest()
        request.actId = actId
        // Success hands the ActivityBean to showNewerRewards. A refused load and a failed call
        // both go to onRetry with their code.
        api.actInfo(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<ActivityBean> ->
                if (response.isSuccess) view?.showNewerRewards(response.data) else view?.onRetry(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onRetry(code, msg) }))
    }

    /** Claims today's reward; either answer is shown and the rewards reloaded. */
    fun drawReward(actId: Int?) {
        val request = ActRequest()
        request.actId = actId
        // Every server answer, granted or not, goes to onFail with its msg; only createCallback's
        // failure lambda reaches onError. The presenter itself does not reload the rewards after a
        // claim.
        api.drawReward(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any> -> view?.onFail(response.msg) },
            { code: Int, msg: String? -> view?.onError(code, msg) }))
    }
}
