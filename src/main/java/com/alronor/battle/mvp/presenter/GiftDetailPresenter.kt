/*
 * Loads the user's received gifts page by page from ActApi.giftList and hands each page to
 * GiftDetailView. query starts again at page 1 and replaces the list, while loadMore appends; both
 * go through load. page advances only after a successful answer, so after a failed page the next
 * loadMore asks for the same page again.
 */
package com.alronor.battle.mvp.presenter

import app.base.BaseViewModelWrapper
import app.net.ApiClient
import app.net.api.ActApi
import app.util.JsonBodyKt
import app.util.ResponseCallbackKt
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.GiftDetailBean
import com.alronor.battle.bean.ListBean
import com.alronor.battle.bean.request.ListRequest
import com.alronor.battle.mvp.view.GiftDetailView

/** The paged list of gifts the user received; page is the next page loadMore asks for. */
class GiftDetailPresenter : BaseViewModelWrapper<GiftDetailView>() {
    private val api: ActApi = ApiClient.instance.createService(ActApi::class.java)
    private var page = 1

    fun query() {
        page = 1
        load({ view?.showRefreshData(it) }, { code, msg -> view?.onRefreshError(code, msg) })
    }

    fun loadMore() {
        load({ view?.showMoreData(it) }, { code, msg -> view?.onLoadMoreError(code, msg) })
    }

    private fun load(onData: (ListBean<GiftDetailBean>?) -> Unit, onFail: (Int, String?) -> Unit) {
        val request = ListRequest()
        request.page = page
        api.giftList(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<ListBean<GiftDetailBean>> ->
                if (response.isSuccess) {
                    // page is incremented before the data is passed on, so once query's page 1
                    // succeeds, page is 2. For load-more, current_page 2 with last_page 3 keeps it
                    // on. A null data counts both values as 0, and 0 < 0 turns it off.
                    page++
                    onData(response.data)
                    // More pages remain while the current one is not the last.
                    view?.setLoadMoreEnabled((response.data?.current_page ?: 0) < (response.data?.last_page ?: 0))
                } else {
                    // page is left unchanged here, so a retry asks for the same page.
                    onFail(response.code, response.msg)
                }
            },
            { code: Int, msg: String? -> onFail(code, msg) }))
    }
}
