/*
 * Shows one two-player match, keeps it refreshed, and drives the user through joining, entering
 * the room, reporting a result and following its review. Every reload runs through the
 * pull-to-refresh layout: onRefresh asks GameDetailPresenter for the detail, and onDetailLoaded
 * rebuilds the player slots, restarts the countdown timer and rewires the submit button through
 * updateStatusButtons and showVsmatchResults. The submit button has one click listener, which is
 * replaced step by step, so the last assignment in a pass decides what the button does. The match
 * id in detail is seeded from the launch intent in initData, and every presenter call and EventBus
 * match event is keyed to it.
 */
package com.alronor.battle.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.lfh.custom.common.util.permission.IPermissionClient
import com.lfh.custom.common.util.permission.PermissionUtil
import com.alronor.battle.MqApplication
import com.alronor.battle.R
import app.base.BaseActivity
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.GameDetailBean
import com.alronor.battle.bean.GameListBean
import com.alronor.battle.bean.MatchRoomUrlBean
import com.alronor.battle.bean.MeiQiaKefuBean
import com.alronor.battle.bean.SignedUserBean
import com.alronor.battle.bean.UploadMatchImageBean
import com.alronor.battle.bean.UserInfo
import com.alronor.battle.databinding.ActivityGameDetailO2oBinding
import com.alronor.battle.event.MatchEvent
import app.result.AppConfig
import com.alronor.battle.mvp.presenter.GameDetailPresenter
import com.alronor.battle.mvp.view.GameDetailView
import com.alronor.battle.util.BitmapUtil
import com.alronor.battle.util.ButtonUtil
import com.alronor.battle.util.ImagePicker
import app.util.getDataExtraKey
import app.util.ToastKt
import app.util.ViewExtKt
import com.alronor.battle.util.SmartRefreshUtil
import app.ResourceIds
import android.view.View
import app.util.DrawableTintKt
import app.dialog3.CommonTipDialog
import app.dialog3.ShareDialog
import com.meiqia.core.MQManager
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the GameDetailView for its presenter and as the refresh listener of its own
 * SmartRefreshLayout, so autoRefresh() on that layout ends in onRefresh and a new detail request.
 */
class GameDetailO2OActivity : BaseActivity<ActivityGameDetailO2oBinding>(), GameDetailView,
    OnRefreshListener {
    private val binding: ActivityGameDetailO2oBinding get() = viewDataBinding
    /**
     * Created with the activity, attached in initData and detached at the end of onDestroy; view
     * callbacks only arrive between those two calls.
     */
    private val presenter: GameDetailPresenter = GameDetailPresenter()
    /**
     * Last known match; starts as the bean from the intent, then becomes the latest loaded detail,
     * and its id is passed to every presenter request.
     */
    private var detail: GameDetailBean? = null
    /**
     * At most one timer is live: onDetailLoaded cancels the old one before creating a new one, and
     * onDestroy cancels it for good.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays 1 here, so initData always takes the auto-join check, and currentEntryType reports 1.
     */
    private var entryType: Int = 1

    override fun initView() {
        // set listener
        binding.smartRefreshLayout.setOnRefreshListener(this)
        // Retry from the error view shows the loading state, then reloads through the same refresh
        // path as a pull-down.
        binding.errorView.errorButton.setOnClickListener {
            binding.loading = true
            binding.contentVisible = false
            binding.smartRefreshLayout.autoRefresh()
        }
        // The tabs choose the winner; selectedTab() on the player panel is read back when a result
        // is submitted.
        binding.playerPanel.tabFirst.setOnClickListener {
            binding.tab = 1
        }
        binding.playerPanel.tabSecond.setOnClickListener {
            binding.tab = 2
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Image picking needs READ_EXTERNAL_STORAGE; if it is already granted the picker opens at
        // once, otherwise a tip dialog is shown and the real permission request only starts from
        // the dialog's callback.
        binding.playerPanel.pickImage.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                selectImage()
            } else {
                val permissionTipDialog = CommonTipDialog(this) {
                    PermissionUtil.request(
                        this,
                        object : IPermissionClient {
                            override fun onSuccess(context: Context?) {
                                selectImage()
                            }

                            override fun onFailure(context: Context?) {
                                ToastKt.showToastRes(
                                    this@GameDetailO2OActivity,
                                    R.string.permission_decline
                                )
                            }

                        },
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                // The message is set after show(), on the dialog that is already showing.
                permissionTipDialog.show()
                permissionTipDialog.setMessage(R.string.tip_permission_stroage)
            }
        }

        binding.playerPanel.clearImage.setOnClickListener { binding.image = null }

        // Switches the page into the result-reporting step and turns the submit button into the
        // confirm action for a result.
        binding.btnStatus.setOnClickListener {
            binding.status = 1
            binding.vsmatchStep = 2
            ButtonUtil.setEnabled(binding.submit, true)
            binding.submit.setText(R.string.btn_conform)
            binding.submit.setOnClickListener {
                // Submission rule: a winner tab must be selected; if the chosen winner is the
                // current account a screenshot is required, otherwise the result is sent with
                // whatever BitmapUtil.compress returns for the current screenshot. The same rule
                // is repeated in updateStatusButtons and showVsmatchResults, so all three copies
                // must change together.
                if (binding.playerPanel.selectedTab() > 0) {
                    if (getSelectedUserId() == MqApplication.accountInfo.userid) {
                        if (null != binding.screenshot) {
                            presenter.submitResult(
                                detail?.id,
                                BitmapUtil.compress(this, binding.screenshot)
                            )
                        } else {
                            ToastKt.showToastText(this, "图片不能为空")
                        }
                    } else {
                        presenter.submitResult(
                            detail?.id,
                            BitmapUtil.compress(this, binding.screenshot)
                        )
                    }
                } else {
                    ToastKt.showToastText(this, "请选择胜利方")
                }
            }
        }
        // Uses the presenter's reloadDetail rather than the refresh layout, so no pull-down
        // animation is involved.
        binding.btnRefresh.setOnClickListener {
            presenter.reloadDetail()
        }
    }

    /**
     * After a successful action, posts an AppConfig event so other subscribers can react, then
     * reloads this match so the buttons follow the new server state.
     */
    override fun onResult(response: BaseResponse<Any?>?) {
        EventBus.getDefault().post(AppConfig())
        binding.smartRefreshLayout.autoRefresh()
        ToastKt.showStyledToastText(this, response?.msg)
    }

    /**
     * The picked Uri is stored only on success; a cancelled or failed pick leaves the current
     * image unchanged.
     */
    private fun selectImage() {
        ImagePicker.pick(this) { uri, success, _ ->
            if (success) {
                binding.image = uri
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_o2o
    }

    /**
     * Ends the refresh and puts the server message into the error view's text.
     */
    override fun onDetailError(code: Int, msg: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.loading = false
        binding.contentVisible = true
        binding.errorView.errorText.text = msg
    }

    /**
     * Rebuilds the whole page from a fresh detail: it resets the image and winner tab, restarts
     * the timer, redraws the player slots and status texts, and finally recomputes the buttons.
     */
    override fun onDetailLoaded(newDetail: GameDetailBean?) {
        detail = newDetail
        binding.smartRefreshLayout.finishRefresh()
        binding.loading = false
        binding.contentVisible = false
        binding.detail = newDetail
        binding.image = null
        binding.tab = -1
        // A missing step falls back to 1, the joining step.
        binding.vsmatchStep = newDetail?.vsmatchStep ?: 1
        // Only the first entry of rewardType2 is bound; a null or empty list keeps the previously
        // bound reward.
        if (newDetail?.rewardType2?.size ?: 0 > 0) {
            binding.rewardType = newDetail?.rewardType2?.get(0)
        }

        // The old timer is stopped first, so repeated loads never leave two timers each firing a
        // refresh.
        countDownTimer?.cancel()
        countDownTimer = null
        // For example, refreshCountdown 30 starts a 30000 ms timer ticking every 1000 ms; when it
        // finishes it calls autoRefresh, which reloads the detail and, through this method, arms a
        // new timer if the server sends another countdown.
        var countdown = newDetail?.refreshCountdown ?: 0
        if (countdown > 0) {
            // 倒计时结束后自动刷新详情
            countDownTimer = object :
                CountDownTimer((countdown * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdown--
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
        }
        // The safe call leaves nothing to start when the countdown was 0 or negative.
        countDownTimer?.start()

        // Both sides start as "no people" in the unchecked color, and the signup count then
        // upgrades them; a null signupList skips this block and leaves the previous texts.
        newDetail?.signupList?.let { list ->
            binding.statusText.setText(R.string.str_no_people)
            DrawableTintKt.tintDrawable(binding.leftStatusColor.background, ContextCompat.getColor(this, R.color.checkin_uncheck))
            binding.rightStatusText.setText(R.string.str_no_people)
            DrawableTintKt.tintDrawable(binding.rightStatusColor.background, ContextCompat.getColor(this, R.color.checkin_uncheck))

            // The entry with vsmatchMaster 1 goes to the right slot and every other entry to the
            // left. With one signup the left side reads ready; with two the status becomes
            // creating-room and the right side reads ready as well.
            if (list.isNotEmpty()) {
                list.forEach { bean ->
                    if (bean.vsmatchMaster == 1) {
                        binding.addRightPlayer(bean)
                    } else {
                        binding.addLeftPlayer(bean)
                    }
                }
                if (list.size >= 1) {
                    binding.statusText.setText(R.string.str_ready)
                    DrawableTintKt.tintDrawable(binding.leftStatusColor.background, Color.parseColor("#FF8123"))
                }
                if (list.size >= 2) {
                    binding.statusText.setText(R.string.str_creaeting_room)
                    binding.rightStatusText.setText(R.string.str_ready)
                    DrawableTintKt.tintDrawable(binding.rightStatusColor.background, Color.parseColor("#FF8123"))
                }
            } else {
                // Passing null to both slots puts them back to their empty state when nobody has
                // signed up.
                binding.addRightPlayer(null)
                binding.addLeftPlayer(null)
            }
        }

        // The status defaults to 1, so a detail without a status is handled like an open match.
        binding.status = newDetail?.status ?: 1
        updateStatusButtons(newDetail?.status ?: 1)
        // format ticket text
        newDetail?.matchTickets?.let {
            // Only the first ticket's name is used in the formatted cost text.
            if (it.isNotEmpty()) {
                val builder = StringBuilder()
                builder.append(String.format(getString(R.string.use_ticket_formater), it[0].ticketName))
                binding.ticketText.text = "报名消耗：$builder"
            }
        }
    }

    /**
     * A load error shows the message and triggers another refresh straight away.
     */
    override fun onLoadError(msg: String?) {
        binding.smartRefreshLayout.autoRefresh()
        ToastKt.showStyledToastText(this, msg)
    }

    override fun onMessage(msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onJoinFailed(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onCancelFailed(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onSignFailed(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onSubmitFailed(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onUploadFailed(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    /**
     * Posts the same AppConfig event as onResult, then closes the page because the user has left
     * the match.
     */
    override fun onQuitSuccess(message: String?) {
        EventBus.getDefault().post(AppConfig())
        ToastKt.showStyledToastText(this, message)
        finish()
    }

    /**
     * The room link is preferred and opened with ACTION_VIEW; the catch turns a failed launch, for
     * example when no app handles the link, into a toast. Without a link, a QR code is shown in a
     * ShareDialog, and with neither an empty-link message is shown.
     */
    override fun onRoomUrl(bean: MatchRoomUrlBean?) {
        if (!TextUtils.isEmpty(bean?.gameMatchUrl)) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(bean?.gameMatchUrl)
                startActivity(intent)
            } catch (e: Exception) {
                ToastKt.showToastRes(this, R.string.error_notfound_game);
            }
        } else if (!TextUtils.isEmpty(bean?.qrCode)) {
            val qrCodeDialog = ShareDialog(this, bean?.qrCode)
            qrCodeDialog.show()
        } else {
            ToastKt.showToastRes(this, R.string.error_empty_match_url)
        }
    }

    /**
     * Once the image is uploaded, its returned URL is sent with the match id and the currently
     * selected winner's user id.
     */
    override fun onImageUploaded(bean: UploadMatchImageBean?) {
        ToastKt.showStyledToastText(this, "上传图片成功")
        presenter.uploadMatchImage(detail?.id, getSelectedUserId(), bean?.imageUrl)
    }

    /**
     * Maps tab 1 to the first player and tab 2 to the second; with no tab selected it returns 0,
     * which the submit rule compares against the account's user id.
     */
    private fun getSelectedUserId(): Int? {
        return when (binding.playerPanel.selectedTab()) {
            1 -> {
                binding.playerPanel.firstPlayer()?.userid
            }
            2 -> {
                binding.playerPanel.secondPlayer()?.userid
            }
            else -> {
                0
            }
        }
    }

    /**
     * The single entry point for reloading; every autoRefresh() in this class ends up here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadDetail(detail?.id)
    }

    /**
     * Exposes entryType to the presenter through GameDetailView.
     */
    override fun currentEntryType(): Int? {
        return entryType
    }

    /**
     * Same pattern as onLoadError: show the message, then retry at once.
     */
    override fun onRefreshError(msg: String?) {
        ToastKt.showStyledToastText(this, msg)
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Status 1 means support chat is available: the SDK is initialised with the app key of the
     * first kefu_list entry, and the chat screen opens from the success callback. Any other status
     * only shows the returned tips.
     */
    override fun onKefuLoaded(bean: MeiQiaKefuBean?) {
        if (bean?.status ?: 0 == 1) {
            MQConfig.init(
                this@GameDetailO2OActivity,
                bean?.kefu_list?.get(0)?.appkey,
                object :
                    OnInitCallback {
                    override fun onSuccess(clientId: String) {
                        Logger.i("美洽客服初始化成功 - $clientId")
                        // Name, avatar and uid are filled only when a logged-in user is known;
                        // otherwise the chat starts with an empty info map.
                        val userInfoMap = HashMap<String, String>()
                        val bean: UserInfo? = MqApplication.userInfo
                        if (null != bean) {
                            userInfoMap["name"] = bean.nickName.toString()
                            userInfoMap["avatar"] = bean.avatar.toString()
                            userInfoMap["uid"] = bean.id.toString()
                        }
                        // 启动客服界面
                        val builder =
                            MQIntentBuilder(this@GameDetailO2OActivity)
                        // The client id is read from MQManager after init succeeded rather than
                        // taken from the clientId argument.
                        builder.setClientId(MQManager.getInstance(this@GameDetailO2OActivity).currentClientId)
                        builder.setClientInfo(userInfoMap)
                        builder.updateClientInfo(userInfoMap)
                        val intent = builder.build()
                        startActivity(intent)
                    }

                    override fun onFailure(code: Int, message: String) {
                        Logger.e("美洽客服初始化失败 - $code,$message")
                    }
                })
            MQManager.getInstance(this).closeMeiqiaService()
        } else {
            ToastKt.showToastText(this, bean?.tips)
        }
    }

    /**
     * The order matters: the presenter must be attached before any request, and detail must be
     * filled from the intent before joinGame and loadDetail read its id.
     */
    override fun initData() {
        setupToolbar()
        findViewById<View>(ResourceIds.baseAct).setBackgroundResource(R.drawable.bg_page_base)
        presenter.attachView(this)
        binding.presenter = presenter
        SmartRefreshUtil.setRefreshOnly(binding.smartRefreshLayout)

        // The isRegistered check keeps EventBus from throwing when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Accepts either a full GameDetailBean or a list item; a list item is turned into a bare
        // detail that only carries the id and matchTag.
        intent.getParcelableExtra<Parcelable>(getDataExtraKey())?.let {
            if (it is GameDetailBean) {
                detail = it
            }
            if (it is GameListBean) {
                detail = GameDetailBean()
                // A nonzero matchId wins over the item's own id; for example matchId 0 with id 12
                // gives 12.
                detail?.id = if (it.matchId != 0)  it.matchId else it.id
                detail?.matchTag = it.matchTag
            }
        }

        // When entryType is 1 and the bean carries no signup id (0 or missing), the user is signed
        // up right away, before the first load.
        if (entryType == 1) {
            if ((detail?.signupId ?: 0) == 0) {
                presenter.joinGame(detail?.id)
            }
        }

        // Tab -1 means no winner selected; the loading flag stays on until onDetailLoaded or
        // onDetailError clears it.
        binding.tab = -1
        binding.loading = true
        presenter.loadDetail(detail?.id)
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown so its onFinish cannot call autoRefresh on a page
        // that is being destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.detachView()
    }

    /**
     * Called on the main thread. An event for the shown match reloads it; an event for another
     * match opens a new instance of this screen in a new task, carrying a GameListBean with only
     * the event id set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: MatchEvent) {
        if (event.id == this.detail?.id) {
            binding.smartRefreshLayout.autoRefresh()
        } else {
            val intent = Intent(this, GameDetailO2OActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bean = GameListBean()
            bean.id = event.id
            intent.putExtra(getDataExtraKey(), bean)
            startActivity(intent)
        }
    }

    /**
     * Start from a known state: submit enabled and the status button gone; only the status
     * branches below turn it visible again. A status not listed, such as 2, keeps just this reset.
     */
    private fun updateStatusButtons(status: Int) {

        ButtonUtil.setEnabled(binding.submit, true)
        ViewExtKt.setViewGone(binding.btnStatus)
        when (status) {
            1 -> {

                binding.gameMatchUrl = detail?.gameMatchUrl
                // For the room owner (vsmatchMaster 1) the button first confirms the match
                // address, but while fewer than two players have signed up it is rebound to cancel
                // the match. For example, owner with signupNum 1 at step 1 gets the cancel action.
                if (detail?.vsmatchMaster == 1) {
                    ButtonUtil.setEnabled(binding.submit, true)
                    binding.submit.setText(R.string.btn_conform)
                    binding.submit.setOnClickListener {
                        //为空c提示
                        if (!TextUtils.isEmpty(binding.matchAddress)) {
                            presenter.confirmMatchAddress(detail?.id, binding.matchAddress)
                        } else {
                            ToastKt.showToastText(this@GameDetailO2OActivity, "赛事地址不能为空")
                        }
                    }
                    if (!TextUtils.isEmpty(detail?.gameMatchUrl)) {
                        binding.statusText.setText(R.string.str_enter_room)
                    }
                    //有两个人报名不显示取消赛事
                    if (detail?.signupNum?:0 < 2) {
                        ButtonUtil.setEnabled(binding.submit, true)
                        binding.submit.setText(R.string.btn_cancel_game)
                        binding.submit.setOnClickListener {
                            presenter.cancelGame(detail?.id)
                        }
                    }
                } else {
                    // initial button
                    if ((detail?.signupId ?: 0) > 0) {
                        // A signed-up guest waits with a disabled button until the room link
                        // exists, then enters the room; someone not yet signed up gets the join
                        // action.
                        if (TextUtils.isEmpty(detail?.gameMatchUrl)) {
                            ButtonUtil.setEnabled(binding.submit, false)
                            binding.submit.setText(R.string.btn_wait_create_room)
                        } else {
                            binding.statusText.setText(R.string.str_enter_room)
                            ButtonUtil.setEnabled(binding.submit, true)
                            binding.submit.setText(R.string.str_enter_room)
                            binding.submit.setOnClickListener {
                                presenter.enterRoom(detail?.id)
                            }
                        }
                    } else {
                        ButtonUtil.setEnabled(binding.submit, true)
                        binding.submit.setText(R.string.join_game)
                        binding.submit.setOnClickListener {
                            presenter.joinGame(detail?.id)
                        }
                    }
                }
                // Step 2 overrides every binding above, so at that step the button always submits
                // a result, whoever the user is.
                if (detail?.vsmatchStep == 2) {
                    binding.vsmatchStep = 2
                    ButtonUtil.setEnabled(binding.submit, true)
                    binding.submit.setText(R.string.btn_conform)
                    binding.submit.setOnClickListener {
                        if (binding.playerPanel.selectedTab() > 0) {
                            if (getSelectedUserId() == MqApplication.accountInfo.userid) {
                                if (null != binding.screenshot) {
                                    presenter.submitResult(
                                        detail?.id,
                                        BitmapUtil.compress(this, binding.screenshot)
                                    )
                                } else {
                                    ToastKt.showToastText(this, "图片不能为空")
                                }
                            } else {
                                presenter.submitResult(
                                    detail?.id,
                                    BitmapUtil.compress(this, binding.screenshot)
                                )
                            }
                        } else {
                            ToastKt.showToastText(this, "请选择胜利方")
                        }
                    }
                }
            }
            // Cancelled match: the default cancelled text is replaced by the name of a player with
            // isGiveUp 1; if several are flagged, the last one in the list wins.
            4 -> {
                binding.vsmatchStep = 3
                binding.resultView.resultText.text = "赛事结果状态：已取消"
                detail?.signupList?.let { list ->
                    if (list.isNotEmpty()) {
                        for (userBean: SignedUserBean in list) {
                            if (userBean.isGiveUp == 1) {
                                binding.resultView.resultText.setText(
                                    "赛事结果状态：${userBean.nickname}弃赛"
                                )
                            }
                        }
                    }
                }
                // Status 3, 4, 5, 6 and 7 all show a disabled status button and then fill the
                // result view.
                ButtonUtil.setEnabled(binding.btnStatus, false)
                ViewExtKt.setViewVisible(binding.btnStatus)
                showVsmatchResults()
            }
            // Statuses 3 and 7 move to step 3 and only differ in the result text.
            3 ->{
                binding.vsmatchStep = 3
                binding.resultView.resultText.text = "赛事结果状态：奖励结算中"
                ButtonUtil.setEnabled(binding.btnStatus, false)
                ViewExtKt.setViewVisible(binding.btnStatus)
                showVsmatchResults()
            }7 ->{
                binding.vsmatchStep = 3
                binding.resultView.resultText.text = "赛事结果状态：奖励已发放"
                ButtonUtil.setEnabled(binding.btnStatus, false)
                ViewExtKt.setViewVisible(binding.btnStatus)
                showVsmatchResults()
            }
            // Statuses 5 and 6 keep the server's step, defaulting to 0, and only differ in the
            // result text.
            5 -> {
                binding.vsmatchStep = detail?.vsmatchStep ?: 0
                binding.resultView.resultText.text = "赛事结果状态：审核中"
                ButtonUtil.setEnabled(binding.btnStatus, false)
                ViewExtKt.setViewVisible(binding.btnStatus)

                showVsmatchResults()
            }
            6 -> {
                binding.vsmatchStep = detail?.vsmatchStep ?: 0
                binding.resultView.resultText.text = "赛事结果状态：驳回请重新提交"
                ButtonUtil.setEnabled(binding.btnStatus, false)
                ViewExtKt.setViewVisible(binding.btnStatus)
                showVsmatchResults()
            }
        }
    }

    /**
     * Fills both result slots and, except for a cancelled match, derives the page state from the
     * current user's own result entry.
     */
    private fun showVsmatchResults() {
        if (detail?.vsmatchResult != null && detail?.vsmatchResult!!.isNotEmpty()) {
            for (vsmatchResult in detail?.vsmatchResult!!) {
                // The entry with vsmatchMaster 1 goes to the opponent slot and any other entry to
                // the user's slot.
                if (vsmatchResult.vsmatchMaster == 1) {
                    binding.resultView.setOpponentResult(vsmatchResult)
                } else {
                    binding.resultView.setMyResult(vsmatchResult)
                }
            }
            // Status 4 stops here, so the cancelled text set in updateStatusButtons stays.
            if (detail?.status != 4) {
                // The first result is the user's when its userid matches the logged-in user;
                // otherwise the second entry is taken, and if there is none the method returns
                // early without touching the buttons.
                val myData = if (detail?.vsmatchResult!![0].userid == MqApplication.userInfo?.id) {
                    detail?.vsmatchResult!![0]!!
                } else {
                    detail?.vsmatchResult!!.getOrNull(1) ?: return
                }
                // The status button is disabled and greyed before the branch, and the result text
                // is reset to its prefix, so each branch only appends its own word.
                binding.btnStatus.isEnabled = false
                DrawableTintKt.tintDrawable(binding.btnStatus.background, ContextCompat.getColor(this, R.color.checkin_uncheck))
                binding.btnStatus.setTextColor(ContextCompat.getColor(this, R.color.colorBottomNavigationViewText))
                binding.resultView.resultText.text = "赛事结果状态："
                when (myData.status) {
                    0 -> {
                        binding.resultView.resultText.append("审核中")

                    }
                    // Rejected: rebuilds the buttons through the status-1 flow, which hides the
                    // status button, then shows it again enabled and red so the user can start a
                    // new submission.
                    2 -> {
                        binding.btnStatus.isEnabled = true
                        // This call never reaches showVsmatchResults again, so the two methods do
                        // not recurse.
                        updateStatusButtons(1)
                        ViewExtKt.setViewVisible(binding.btnStatus)
                        DrawableTintKt.tintDrawable(binding.btnStatus.background, ContextCompat.getColor(this, R.color.colorStatusRed))
                        binding.btnStatus.setTextColor(Color.WHITE)
                        binding.resultView.resultText.append("驳回请重新提交")

                    }
                    1 -> {
                        binding.resultView.resultText.append("重新审核中")

                    }
                    3 -> {
                        binding.resultView.resultText.append("审核进行中")

                    }
                    5 -> {
                        binding.resultView.resultText.append("已发奖")

                    }
                    else -> {
                        // Any other review status puts the page back at step 2, with the submit
                        // button reporting the result under the same rule as the other two copies.
                        binding.vsmatchStep = 2
                        ButtonUtil.setEnabled(binding.submit, true)
                        binding.submit.setText(R.string.btn_conform)
                        binding.submit.setOnClickListener {
                            if (binding.playerPanel.selectedTab() > 0) {
                                if (getSelectedUserId() == MqApplication.accountInfo.userid) {
                                    if (null != binding.screenshot) {
                                        presenter.submitResult(
                                            detail?.id,
                                            BitmapUtil.compress(this, binding.screenshot)
                                        )
                                    } else {
                                        ToastKt.showToastText(this, "图片不能为空")
                                    }
                                } else {
                                    presenter.submitResult(
                                        detail?.id,
                                        BitmapUtil.compress(this, binding.screenshot)
                                    )
                                }
                            } else {
                                ToastKt.showToastText(this, "请选择胜利方")
                            }
                        }
                    }
                }
            }
        }
    }

}
