/*
 * Calls the activity API for the view's activity. queryDailyWelfare fetches the activity and hands
 * it to the view, and recvDaily asks to draw one daily reward. Both read the activity id from the
 * view at call time and send it as a JSON body.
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
import com.alronor.battle.bean.request.DrawDailyActRewardRequest
import com.alronor.battle.mvp.view.DailyWelfareView

/** Lists the day's rewards of a daily welfare activity and claims one. */
class DailyWelfarePresenter : BaseViewModelWrapper<DailyWelfareView>() {
    private val api: ActApi = ApiClient.instance.createService(ActApi::class.java)

    fun queryDailyWelfare() {
        val request = ActRequest()
        // A detached view leaves actId null, and the request is still sent.
        request.actId = view?.getActivityId()
        api.actInfo(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<ActivityBean> ->
                if (response.isSuccess) view?.showDaily(response.data) else view?.onError(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onServerError(code, msg) }))
    }

    /** The answer, granted or refused, is shown and the list reloaded to redraw the states. */
    fun recvDaily(dailyId: Int?) {
        val request = DrawDailyActRewardRequest()
        request.actId = view?.getActivityId()
        request.dailyId = dailyId
        // The reply lambda does not check isSuccess: whatever reply it gets goes to
        // showRefreshError with its msg. The error lambda passes code and msg to onServerError.
        api.drawDailyReward(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any> -> view?.showRefreshError(response.msg) },
            { code: Int, msg: String? -> view?.onServerError(code, msg) }))
    }
}
