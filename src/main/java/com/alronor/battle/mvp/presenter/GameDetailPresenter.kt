/*
 * Sends each match action as a JSON body built from a request bean through ApiClient services, and
 * hands the answer to one GameDetailView method on success and another on failure. GameApi serves
 * the detail, sign-up, cancel and room address reads. ActApi serves the room address update, the
 * screenshot upload, the result and the customer-service config. loadDetail keeps the match id in
 * matchId, and both reloadDetail and the reload after a join use it. A result takes two calls in
 * order: submitResult uploads the image and onImageUploaded receives its url, which
 * uploadMatchImage then sends with the winner.
 */
package com.alronor.battle.mvp.presenter

import app.base.BaseViewModelWrapper
import app.net.ApiClient
import app.net.api.ActApi
import app.net.api.GameApi
import app.util.JsonBodyKt
import app.util.ResponseCallbackKt
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.GameDetailBean
import com.alronor.battle.bean.MatchRoomUrlBean
import com.alronor.battle.bean.MeiQiaKefuBean
import com.alronor.battle.bean.UploadMatchImageBean
import com.alronor.battle.bean.request.AvalTicketRequest
import com.alronor.battle.bean.request.CancelSignUpRequest
import com.alronor.battle.bean.request.MatchDetailRequest
import com.alronor.battle.bean.request.UpdMatchRoomUrlRequest
import com.alronor.battle.bean.request.UploadMatchImageRequest
import com.alronor.battle.bean.request.UploadMatchResultRequest
import com.alronor.battle.mvp.view.GameDetailView

/**
 * The offline (O2O) match: its detail, sign-up and cancel, the room address (set by the room
 * owner, opened by the players) and the result with its screenshot.
 */
class GameDetailPresenter : BaseViewModelWrapper<GameDetailView>() {
    /**
     * Each service is created once per presenter and used by all of its calls.
     */
    private val gameApi: GameApi = ApiClient.instance.createService(GameApi::class.java)
    private val actApi: ActApi = ApiClient.instance.createService(ActApi::class.java)
    /**
     * Only loadDetail sets this. Until loadDetail runs it stays null, so a reloadDetail before
     * then sends a request with a null matchId.
     */
    private var matchId: Int? = null

    fun loadDetail(id: Int?) {
        // The id is stored before the request goes out, so a reload started while this load is in
        // flight asks for the same match.
        matchId = id
        // A failed first load keeps its code and goes to onDetailError. The same request made by
        // reloadDetail drops the code and goes to onRefreshError, so the two loads differ only in
        // where an error lands.
        detail(id, { code: Int, msg: String? -> view?.onDetailError(code, msg) })
    }

    /** Loads the last match again. */
    fun reloadDetail() {
        detail(matchId, { _: Int, msg: String? -> view?.onRefreshError(msg) })
    }

    /**
     * Both loads share this method. Success goes to onDetailLoaded. A server refusal (isSuccess
     * false) and a failure reported by createCallback both go through fail, so the caller chooses
     * the error method.
     */
    private fun detail(id: Int?, fail: (Int, String?) -> Unit) {
        val request = MatchDetailRequest()
        request.matchId = id
        // enqueue returns at once and the lambdas run when the call completes; view is read at
        // that moment, so a null view then receives nothing.
        gameApi.getMatchDetail(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<GameDetailBean> ->
                if (response.isSuccess) view?.onDetailLoaded(response.data) else fail(response.code, response.msg)
            },
            { code: Int, msg: String? -> fail(code, msg) }))
    }

    /** A join reloads the detail itself too: the view's pull-to-refresh is dropped when a load in flight finishes. */
    fun joinGame(id: Int?) {
        val request = AvalTicketRequest()
        request.matchId = id
        // On success the view gets onResult first. Then reloadDetail fetches the match stored in
        // matchId, not id, and any failure of that reload goes to onRefreshError. A refused
        // sign-up and a failed call both go to onJoinFailed.
        gameApi.signUpMatch(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any?> ->
                if (response.isSuccess) view?.onResult(response).also { reloadDetail() } else view?.onJoinFailed(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onJoinFailed(code, msg) }))
    }

    /**
     * Cancelling does not reload the detail. The view gets onQuitSuccess with the server's msg, or
     * onCancelFailed with the code.
     */
    fun cancelGame(id: Int?) {
        val request = CancelSignUpRequest()
        request.matchId = id
        gameApi.cancelSignup(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any?> ->
                if (response.isSuccess) view?.onQuitSuccess(response.msg) else view?.onCancelFailed(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onCancelFailed(code, msg) }))
    }

    /**
     * The room address is requested with the same request type as the detail. A refusal goes to
     * onSignFailed, which is the view's case for a user with no sign-up.
     */
    fun enterRoom(id: Int?) {
        val request = MatchDetailRequest()
        request.matchId = id
        gameApi.getMatchRoomUrl(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<MatchRoomUrlBean> ->
                if (response.isSuccess) view?.onRoomUrl(response.data) else view?.onSignFailed(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onSignFailed(code, msg) }))
    }

    /** The room owner sets the room address. */
    fun confirmMatchAddress(id: Int?, address: String?) {
        // The address travels as gameMatchUrl through ActApi. Both failure paths drop the code and
        // pass only msg to onLoadError.
        val request = UpdMatchRoomUrlRequest()
        request.matchId = id
        request.gameMatchUrl = address
        actApi.updMatchRoomUrl(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any?> ->
                if (response.isSuccess) view?.onResult(response) else view?.onLoadError(response.msg)
            },
            { _: Int, msg: String? -> view?.onLoadError(msg) }))
    }

    /** Uploads the result screenshot (compressed, Base64); its url comes back to the view. */
    fun submitResult(id: Int?, image: String?) {
        // image goes into resultImage as given. A refusal and a failed call both go to
        // onUploadFailed with their code.
        val request = UploadMatchImageRequest()
        request.matchId = id
        request.resultImage = image
        actApi.uploadMatchImage(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<UploadMatchImageBean> ->
                if (response.isSuccess) view?.onImageUploaded(response.data) else view?.onUploadFailed(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onUploadFailed(code, msg) }))
    }

    /** Sends the result: the winner and the url of the uploaded screenshot. */
    fun uploadMatchImage(id: Int?, winUserid: Int?, imageUrl: String?) {
        // This is the second step of a result: imageUrl is expected to be the url from
        // onImageUploaded, and winUserid names the winner. An accepted result goes to onResult,
        // anything else to onSubmitFailed.
        val request = UploadMatchResultRequest()
        request.matchId = id
        request.winUserid = winUserid
        request.imageUrl = imageUrl
        actApi.uploadMatchResult(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<Any?> ->
                if (response.isSuccess) view?.onResult(response) else view?.onSubmitFailed(response.code, response.msg)
            },
            { code: Int, msg: String? -> view?.onSubmitFailed(code, msg) }))
    }

    /** The customer-service config; MeiQia starts from it. */
    fun loadKefu() {
        // The body is built from a bare Any(), so it carries no fields. Both failure paths pass
        // only msg to onMessage.
        actApi.kefu(JsonBodyKt.toRequestBody(Any())).enqueue(ResponseCallbackKt.createCallback(
            { response: BaseResponse<MeiQiaKefuBean> ->
                if (response.isSuccess) view?.onKefuLoaded(response.data) else view?.onMessage(response.msg)
            },
            { _: Int, msg: String? -> view?.onMessage(msg) }))
    }
}
