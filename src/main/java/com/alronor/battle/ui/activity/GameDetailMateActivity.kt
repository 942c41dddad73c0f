/*
 * Shows one match's details and drives sign-up, cancellation, ticket purchase, buddy invites and
 * match-room entry through MatchPresenter, whose results come back through the HomeView callbacks
 * below. initData reads the match from the intent, attaches the presenter before any request and
 * starts the first refresh. onRefresh reloads the detail and the sign-up list. Each detail that
 * arrives goes through showGameDetail, which redraws the screen, rebinds the join button for the
 * current state and replaces the countdown timer. gameDetail is the shared state, and its id keys
 * every request.
 */
package com.alronor.battle.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.adapter.InviteUserAdapter
import app.adapter.SignedUserAdapter
import app.adapter.RewardTypeAdapter
import app.base.BaseActivity
import app.binding.GameDetailBaseBinding
import app.dialog3.CalendarPermissionDialog
import app.dialog3.GameBuyDialog
import app.dialog3.InviteDialog
import app.dialog3.ShareDialog
import app.presenter.MatchPresenter
import app.result.AppConfig
import app.result.IndexHolder
import app.util.getDataExtraKey
import app.util.startActivity
import app.util.CalendarUtil
import app.util.MatchTagViewKt.addMatchTags
import app.util.StringExtKt.isDigits
import app.util.ViewExtKt.setViewGone
import app.util.ViewExtKt.setViewVisible
import app.util.ToastKt.showLayoutToastRes
import app.util.ToastKt.showLayoutToastText
import app.util.ToastKt.showStyledToastRes
import app.util.ToastKt.showStyledToastText
import app.util.ToastKt.showToastRes
import app.util.ToastKt.showToastText
import app.util.DrawableTintKt.tintDrawable
import app.view.HomeView
import com.alronor.battle.R
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.BindGameParcelable
import com.alronor.battle.bean.BuddyInfoBean
import com.alronor.battle.bean.GameDetailBean
import com.alronor.battle.bean.GameListBean
import com.alronor.battle.bean.ListBean
import com.alronor.battle.bean.MatchRoomUrlBean
import com.alronor.battle.bean.PackageBean
import com.alronor.battle.bean.ShopBean
import com.alronor.battle.bean.ShopBuyParcelable
import com.alronor.battle.bean.SignedUserBean
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailMateActivity :  BaseActivity<GameDetailBaseBinding>(),OnRefreshListener, HomeView {
    /**
     * The match now shown. showGameDetail replaces it on every render. It stays null when the
     * intent extra is neither a GameDetailBean nor a GameListBean, and then every request is sent
     * with a null id.
     */
    var gameDetail: GameDetailBean? = null
        private set
    /**
     * Holds at most one timer. showGameDetail cancels the old one before it makes a new one, and
     * onDestroy cancels the last.
     */
    var countDownTimer: CountDownTimer? = null
        private set
    /**
     * Copied from gameDetail.auto in initData and returned unchanged by getAssistType.
     */
    private var autoMode: Int = 0
    /**
     * Kept in a field so that the buy callback can dismiss the dialog that created it.
     */
    private var shopDialog: GameBuyDialog? = null

    /**
     * Broadcasts an AppConfig event and starts a refresh. On API 24 and above, it also offers to
     * add a calendar reminder.
     */
    override fun onHomeResult(baseResponse: BaseResponse<Any?>?) {
        showLayoutToastText(this, baseResponse?.msg)
        EventBus.getDefault().post(AppConfig())
        viewDataBinding.refreshLayout.autoRefresh()
        ///添加日历
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This is null when gameDetail or signupEndTime is missing, and then no dialog
            // appears. A value of 1800 becomes 1800000 before it reaches CalendarUtil.
            val endTime = gameDetail?.signupEndTime?.times(1000)
            endTime?.let {
                CalendarPermissionDialog(this, {

                }, {
                    CalendarUtil.addEventWithReminder(this, gameDetail?.matchDesc, getString(R.string.insert_remark_content), it)
                }).show()
            }
        }

    }

    val matchPresenter = MatchPresenter()

    override fun onHomeStart() {
        EventBus.getDefault().post(AppConfig())
        viewDataBinding.refreshLayout.autoRefresh()
        // The refresh and the broadcast are started before the toast, so the screen reloads
        // whatever the toast says.
        showToastRes(this, R.string.str_cancel_succ)
    }

    override fun onHomeRefresh() {
        viewDataBinding.refreshLayout.autoRefresh()
        // inviteDialog is lazy, so reading isShowing builds the dialog if it was never opened.
        if (inviteDialog.isShowing) {
            inviteDialog.dismiss()
        }
        showLayoutToastRes(this, R.string.text_invite_succ)
    }

    /**
     * The match URL comes first and opens with ACTION_VIEW. If no app can handle it, startActivity
     * throws and the catch shows the not-found toast. With no URL, the QR code goes to a
     * ShareDialog, and with neither, an error toast shows.
     */
    override fun showMatchRoom(roomUrlBean: MatchRoomUrlBean?) {
        if (!TextUtils.isEmpty(roomUrlBean?.gameMatchUrl)) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(roomUrlBean?.gameMatchUrl)
                intent.data = content_url
                startActivity(intent)
            } catch (er: Exception) {
                showStyledToastRes(this, R.string.error_notfound_game)
            }
        } else {
            if (!TextUtils.isEmpty(roomUrlBean?.qrCode)) {
                val shareDialog = ShareDialog(this, roomUrlBean?.qrCode)
                shareDialog.show()
            } else {
                showStyledToastRes(this, R.string.error_empty_match_url)
            }
        }
    }

    override fun getAssistType(): Int? {
        return autoMode
    }

    override fun onHomeLoaded() {
        // After the success toast, the sign-up is sent for the same match id.
        showToastRes(this, R.string.str_buy_succ)
        matchPresenter.signUp(gameDetail?.id)
    }

    override fun showHomeError(type: Int, msg: String?) {

    }

    override fun showHomeFailure(flag: Int, msg: String?) {
        showStyledToastText(this, msg)
        // Flag -13 opens the binding screen after the toast. Other flags only show the toast.
        if (flag == -13) {
            startActivity(BindGameActivity::class.java, BindGameParcelable(true), true)
        }
    }

    override fun showHomeNotice(msg: String?) {
        showToastText(this, msg)
    }

    /**
     * 更新报名按钮的状态
     * @param enable true表示可用，false表示不可用
     */
    fun updateJoinButtonState(enable: Boolean) {
        viewDataBinding.joinGameButton.isEnabled = enable
        // The button's own background drawable is tinted: red while enabled, the navigation-bar
        // colour while disabled.
        val drawable = viewDataBinding.joinGameButton.background
        val color = if (enable) R.color.colorStatusRed else R.color.colorBottomNavigationView
        tintDrawable(drawable, ContextCompat.getColor(this, color))
    }

    override fun getLayoutId(): Int = R.layout.activity_game_detail_mate

    override fun initData() {
        setTitleById(R.string.title_game_detail)
        initBackNavigation()
        matchPresenter.attachView(this)
        // Joined starts as true. showGameDetail then rebinds it from the bean's local flag.
        viewDataBinding.setJoined(true)
        // Either bean type may arrive. A GameListBean only gives the id and the tags, and the rest
        // comes from the first refresh.
        val bean = intent.getParcelableExtra<Parcelable>(getDataExtraKey());
        if (bean is GameDetailBean) {
            gameDetail = bean
        }
        if (bean is GameListBean) {
            gameDetail = GameDetailBean()
            // A nonzero matchId wins. For example, matchId 7 with id 42 gives 7, and matchId 0
            // with id 42 gives 42.
            gameDetail?.id =
                if (bean.matchId != 0) bean.matchId else bean.id
            gameDetail?.matchTag = bean.matchTag
        }
        // A missing auto value counts as 0. Only 1 signs up straight away, and getAssistType
        // reports this value.
        autoMode = gameDetail?.auto ?: 0
        if (autoMode == 1) {
            matchPresenter.signUp(gameDetail?.id)
        }
        // Marks the bean built from the intent so that the first render shows the joined layout.
        // Later beans set joined from their own local field.
        gameDetail?.local = true
        // This render runs before the refresh header is set up, so its finishRefresh call only
        // ends a refresh that has not yet started.
        showGameDetail(gameDetail)
        //刷新相关
        viewDataBinding.refreshLayout.let { rl ->
            rl.setRefreshHeader(MaterialHeader(this).also {
                it.setColorSchemeResources(R.color.colorPrimary)
                it.setProgressBackgroundColorSchemeResource(R.color.colorDefaultBackground)
            })
            rl.setHeaderHeight(80F)
            rl.setEnableOverScrollDrag(true)
            rl.setEnableOverScrollBounce(true)
            rl.setOnRefreshListener(this)
            rl.setEnableLoadMore(false)
            // Runs onRefresh, which asks the presenter for the full detail.
            rl.autoRefresh()
        }

        viewDataBinding.invitedList.adapter = inviteAdapter
        viewDataBinding.signedUserList.adapter = signedUserAdapter
        //register event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun showHomeWarning(code: Int, msg: String?) {
        // Ends the pull-to-refresh animation as failed, so the spinner does not stay up.
        viewDataBinding.refreshLayout.finishRefresh(false)
        showStyledToastText(this, msg)
    }

    override fun showHomeStatus(statusId: Int, data: String?) {
        // Status -15 opens the charge screen, and the message is shown in every case.
        if (statusId == -15) {
            startActivity(ChargeActivity::class.java)
        }
        showStyledToastText(this, data)
    }

    override fun showGameDetail(bean: GameDetailBean?) {
        // Every detail that arrives ends the refresh as successful, including the local render
        // from initData.
        viewDataBinding.refreshLayout.finishRefresh(true)
        viewDataBinding.setJoined(bean?.local == true)
        viewDataBinding.setGameDetail(bean)
        gameDetail = bean
        //查询报名用户
        matchPresenter.loadSignUpList(bean?.id)
        //赛程标签
        addMatchTags(viewDataBinding.matchTagLayout, bean?.serverType, bean?.matchTag)
        // This stays 0 unless the status is 0 or 1. Only a positive value starts a timer.
        var timeDelta: Long = 0
        inviteAdapter.setItems(gameDetail?.inviteList)
        inviteAdapter.notifyDataSetChanged()
        //比赛结果：积分与余额的显示
        if ((bean?.signupId ?: 0) > 0) {
            if (!TextUtils.isEmpty(bean?.matchResult?.roleName)) {
                if ((TextUtils.equals("--", bean?.matchResult?.rewardBonus) || TextUtils.equals(
                        "0",
                        bean?.matchResult?.rewardBonus
                    )) && (TextUtils.equals(
                        "--",
                        bean?.matchResult?.rewardAmt
                    ) || TextUtils.equals("0", bean?.matchResult?.rewardAmt))
                ) {
                    setViewVisible(viewDataBinding.balanceTitle)
                    setViewVisible(viewDataBinding.roleNameText)
                    setViewGone(viewDataBinding.pointsTitle)
                    setViewGone(viewDataBinding.rewardBonusText)
                } else {
                    // A row shows when its value is not "0" and is either empty or passes
                    // isDigits. For example, bonus "50" shows points, while amt "--" shows balance
                    // only if TextUtils.isEmpty or isDigits accepts "--".
                    if (!TextUtils.equals(
                            bean?.matchResult?.rewardBonus,
                            "0"
                        ) && (TextUtils.isEmpty(bean?.matchResult?.rewardBonus) || bean?.matchResult?.rewardBonus?.let { isDigits(it) } == true)
                    ) {
                        setViewVisible(viewDataBinding.pointsTitle)
                        setViewVisible(viewDataBinding.rewardBonusText)
                    } else {
                        setViewGone(viewDataBinding.pointsTitle)
                        setViewGone(viewDataBinding.rewardBonusText)
                    }
                    val rewardAmt = bean?.matchResult?.rewardAmt
                    if (!TextUtils.equals(rewardAmt, "0") && (TextUtils.isEmpty(rewardAmt) || bean?.matchResult?.rewardAmt?.let { isDigits(it) } == true)
                    ) {
                        setViewVisible(viewDataBinding.balanceTitle)
                        setViewVisible(viewDataBinding.roleNameText)
                    } else {
                        setViewGone(viewDataBinding.balanceTitle)
                        setViewGone(viewDataBinding.roleNameText)
                    }
                }
            }
        }
        // Statuses 3 to 7 hide the join area. Any other status, such as 2, leaves the button as
        // the last render left it.
        when (bean?.status) {
            0 -> {
                // For example, a signup start of 1000 with a server time of 940 gives 60, so the
                // timer later runs for 60000 ms.
                timeDelta = (bean.signupStartTime - bean.serverTime)
            }
            1 -> {
                timeDelta = (bean.signupStartTime - bean.serverTime)
                if (bean.signupId > 0) {
                    if (gameDetail?.signupNum ?: 0 >= gameDetail?.maxPeople ?: 0) {
                        //满员 重进游戏
                        viewDataBinding.joinGameButton.setText(R.string.btn_enter_game)
                        updateJoinButtonState(true)
                        viewDataBinding.joinGameButton.setOnClickListener {
                            matchPresenter.loadMatchRoomUrl(bean.id)
                        }
                    } else {
                        //已报名 取消报名
                        if (bean.signupId > 0) {
                            viewDataBinding.joinGameButton.setText(R.string.btn_cancel_game)
                            updateJoinButtonState(true)
                            viewDataBinding.joinGameButton.setOnClickListener {
                                matchPresenter.cancelSignUp(bean.id)
                            }
                        }
                    }
                } else {
                    //未报名 显示报名按钮
                    viewDataBinding.joinGameButton.setText(R.string.join_game)
                    updateJoinButtonState(true)
                    viewDataBinding.joinGameButton.setOnClickListener {
                        // An unsigned user starts with the ticket check. The result reaches
                        // showPackages, which signs up or offers to buy a ticket.
                        matchPresenter.loadAvailableTickets(gameDetail?.id)
                    }
                }
            }
            3, 4, 5, 6, 7 -> {
                setViewGone(viewDataBinding.joinLayout)
                setViewGone(viewDataBinding.joinGameButton)
                setViewGone(viewDataBinding.inviteButton)
            }
        }
        //关闭上次的timer
        countDownTimer?.cancel()
        countDownTimer = null
        if (timeDelta > 0) {
            countDownTimer = object : CountDownTimer(timeDelta * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // This only decrements the captured local variable. Nothing reads it after the
                    // timer is built.
                    timeDelta -= 1
                }

                override fun onFinish() {
                    // The refresh sends a new detail through showGameDetail, which sets a fresh
                    // timer from the new server time if the start is still ahead.
                    viewDataBinding.refreshLayout.autoRefresh()
                    countDownTimer?.cancel()
                }
            }
        }
        // This does nothing when no timer was created.
        countDownTimer?.start()
        //奖励栏
        val content = StringBuilder()
        when (bean?.playType) {
            1, 3 -> {
                content.append(bean.rewardType1)
                setViewVisible(viewDataBinding.contentLayout)
                setViewGone(viewDataBinding.bonusList)
                setViewGone(viewDataBinding.bonusMore)
            }
            2, 4 -> {
                setViewVisible(viewDataBinding.bonusMore)
                setViewGone(viewDataBinding.contentLayout)
                setViewVisible(viewDataBinding.bonusList)
                bean.rewardType2?.apply {
                    // A new adapter is set only for a non-empty list. An empty list leaves
                    // whatever adapter the view already had.
                    if (isNotEmpty()) {
                        val adapter = RewardTypeAdapter()
                        viewDataBinding.bonusList.adapter = adapter
                        adapter.setItems(this)
                    }
                }
                // This replaces the empty listener that initView set, and it sends the full reward
                // list to BonusListActivity.
                viewDataBinding.bonusMore.setOnClickListener {
                    val intent = Intent(this, BonusListActivity::class.java)
                    intent.putExtra(
                        getDataExtraKey(),
                        bean.rewardType2 as Serializable?
                    )
                    startActivity(intent)
                }
            }
        }
        // On API 24 and above, the version with flags is used. Older devices fall back to the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewDataBinding.content.text = Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            viewDataBinding.content.text = Html.fromHtml(content.toString())
        }

        bean?.matchTickets?.apply {
            // Only the first ticket is named in the cost tip. The selected state lets a TextView
            // run marquee scrolling when its layout asks for it.
            if (isNotEmpty()) {
                val delta = String.format(
                    getString(R.string.use_ticket_formater),
                    this[0].ticketName
                )
                viewDataBinding.joinCostTip.text = "" + delta
                viewDataBinding.joinCostTip.isSelected = true
            }
        }
    }

    override fun showHomeMessage(statusId: Int, data: String?) {
        showStyledToastText(this, data)
    }

    override fun showHomeTimeout(statusId: Int, data: String?) {
        showToastText(this, data)
    }

    /**
     * Both adapters live as long as the activity. initData attaches them, and later renders only
     * swap their items.
     */
    private val inviteAdapter: InviteUserAdapter = InviteUserAdapter()

    private val signedUserAdapter: SignedUserAdapter = SignedUserAdapter()

    /**
     * Built on first use, whether from the invite button or from a callback that checks isShowing.
     */
    private val inviteDialog: InviteDialog by lazy {
        InviteDialog(this)
    }

    override fun initView() {
        // Each click resets the dialog and sets both handlers again. An empty validatePhone result
        // sends nothing: the first handler looks up buddy info, and the second sends the invite
        // for the current match id.
        viewDataBinding.inviteButton.setOnClickListener {
            inviteDialog.show()
            inviteDialog.reset()
            inviteDialog.setOnInviteClick {
                val phone = inviteDialog.validatePhone()
                if (!TextUtils.isEmpty(phone)) {
                    matchPresenter.loadBuddyInfo(phone)
                }
            }
            inviteDialog.setActions({
            }, {
                if (!TextUtils.isEmpty(inviteDialog.validatePhone())) {
                    matchPresenter.inviteBuddy(gameDetail?.id, inviteDialog.validatePhone())
                }
            })
        }
        // This listener stays empty until a playType 2 or 4 render replaces it.
        viewDataBinding.bonusMore.setOnClickListener {

        }
        viewDataBinding.allSignUpText.setOnClickListener {
            // The whole current bean is passed, so the list screen gets the same match id that is
            // shown here.
            startActivity(
                SignUpUserListActivity::class.java,
                gameDetail
            )
        }
    }

    override fun showHomeNetError(flag: Int, msg: String?) {
        showStyledToastText(this, msg)
    }

    override fun showSignedUsers(bean: ListBean<SignedUserBean>?) {
        signedUserAdapter.setItems(bean?.data)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both requests use the current id, so a refresh always reloads the match on screen.
        matchPresenter.loadMatchDetail(gameDetail?.id)
        matchPresenter.loadSignUpList(gameDetail?.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached and the timer cancelled, so no callback or tick reaches the
        // screen after it is destroyed.
        matchPresenter.detachView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: IndexHolder) {
        // An event for another match opens a new copy of this screen with a GameListBean that
        // holds only the id. initData then takes that id because matchId is 0. For example, index
        // 5 while match 3 is shown opens match 5, while index 3 only refreshes.
        if (event.index != gameDetail?.id) {
            val intent = Intent(this, GameDetailMateActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val data = GameListBean()
            data.id = event.index
            intent.putExtra(getDataExtraKey(), data)
            startActivity(intent)
        } else {
            viewDataBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * When packages exist, the sign-up is sent. When there are none, the shop item for the
     * first match ticket is fetched so it can be bought. With no tickets, nothing happens.
     */
    override fun showPackages(list: ArrayList<PackageBean>?) {
        if (list?.isNotEmpty() == true) {
            matchPresenter.signUp(gameDetail?.id)
        } else {
            gameDetail?.apply {
                val tickets = matchTickets
                if (!tickets.isNullOrEmpty()) {
                    // Only the first ticket's shop item is fetched. With no packages and no
                    // tickets, nothing happens.
                    matchPresenter.loadShopDetail(tickets[0].ticketId)

                }
            }
        }
    }


    override fun showPackageError(type: Int, msg: String?) {
        showStyledToastText(this, msg)
    }

    override fun showShopItem(detail: ShopBean?) {
        // A new dialog is made on every call. Buying dismisses it before the purchase request, and
        // the third action opens the shop screen.
        shopDialog = GameBuyDialog(this, detail, object : GameDetailActivity.ShopCallback {
            override fun onShopClick(bean: ShopBean?) {
                shopDialog?.dismiss()
                matchPresenter.purchase(bean)
            }
        }, {

        }, {
            startActivity(ShopActivity::class.java, ShopBuyParcelable(true))
        })
        shopDialog?.show()
    }

    override fun showBuddyInfo(bean: BuddyInfoBean?) {
        // Buddy info is shown only while the invite dialog is open. The current cost tip text is
        // passed to the dialog with it.
        if (inviteDialog.isShowing) {
            inviteDialog.showBuddy(bean, viewDataBinding.joinCostTip.getText().toString())
        }
    }

    override fun showHomeTip(msg: String?) {
        showToastText(this, msg)
    }

}
