package com.alronor.battle.mvp.presenter

import app.base.BaseViewModelWrapper
import app.net.ApiClient
import app.net.api.ActApi
import app.util.JsonBodyKt
import app.util.ResponseCallbackKt
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.HistoryBean
import com.alronor.battle.bean.request.ActRequest
import com.alronor.battle.bean.request.DrawHistoryActRewardRequest
import com.alronor.battle.mvp.view.HistoryWelfareView

/**
 * The recharge tiers of a recharge (history) or monthly welfare activity, and their claims. Both
 * screens name the activity by id; the server's activity says which recharges count.
 */
class HistoryWelfarePresenter : BaseViewModelWrapper<HistoryWelfareView>() {
    private val api: ActApi = ApiClient.instance.createService(ActApi::class.java)

    fun query() {
        val request = ActRequest()
        request.actId = view?.getActivityId()
        api.rechargeInfo(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<HistoryBean> ->
                if (response.isSuccess) view?.showHistory(response.data) else view?.onEmpty(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onEmpty(code, msg) }))
    }

    fun queryMonthly() {
        query()
    }

    /** A granted claim reloads the tiers; a refusal is shown. */
    fun getReward(gradeId: Int?) {
        val request = DrawHistoryActRewardRequest()
        request.actId = view?.getActivityId()
        request.gradeId = gradeId
        api.drawRechargeReward(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any> ->
                if (response.isSuccess) {
                    view?.showRefreshError(response.msg)
                } else {
                    view?.onError(response.code, response.msg)
                }
            },
            { code: Int, msg: String? -> view?.onError(code, msg) }))
    }

    fun getMonthReward(gradeId: Int?) {
        getReward(gradeId)
    }
}
