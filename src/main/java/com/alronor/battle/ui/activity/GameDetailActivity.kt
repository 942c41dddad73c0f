/*
 * Shows one match's detail screen and drives its sign-up, ticket purchase, invitation,
 * cancellation and game-entry flows through a MatchPresenter that answers through the HomeView
 * callbacks. A pull-to-refresh loads the detail, and showGameDetail renders it by status: the
 * timeline steps, the join button's text, its enabled state and its listener, the reward rows, the
 * reward text or list, and a countdown that refreshes the screen when it runs out. Joining goes
 * from the available tickets to either sign-up or a shop item and purchase, and a purchase then
 * leads to sign-up. The last loaded detail is kept in a field and read by click listeners when
 * they fire. EventBus events can reload this screen or open another match.
 */
package com.alronor.battle.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.adapter.InviteUserAdapter
import app.adapter.RewardTypeAdapter
import app.base.BaseActivity
import app.binding.GameDetailBinding
import app.dialog3.CalendarPermissionDialog
import app.dialog3.GameBuyDialog
import app.dialog3.InviteDialog
import app.dialog3.ShareDialog
import app.presenter.MatchPresenter
import app.result.AppConfig
import app.result.IndexHolder
import app.util.CalendarUtil
import app.util.MatchTagViewKt.addMatchTags
import app.util.dpToPx
import app.util.getDataExtraKey
import app.util.StringExtKt.isDigits
import app.util.StringExtKt.isNumeric
import app.util.startActivity
import app.util.ViewExtKt.setBottomDrawable
import app.util.ViewExtKt.setBottomDrawableSized
import app.util.ViewExtKt.setViewGone
import app.util.ViewExtKt.setViewVisible
import app.util.ToastKt.showLayoutToastRes
import app.util.ToastKt.showLayoutToastText
import app.util.ToastKt.showStyledToastRes
import app.util.ToastKt.showStyledToastText
import app.util.ToastKt.showToastRes
import app.util.ToastKt.showToastText
import app.util.DrawableTintKt.tintDrawable
import app.util.TimeFormatKt.toMinutesText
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.scwang.smart.refresh.header.MaterialHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailActivity : BaseActivity<GameDetailBinding>(), OnRefreshListener, HomeView {

    /**
     * Bean read from the intent extra in initData; it supplies the id used to load the detail and
     * the signup end time and description used for the calendar reminder.
     */
    private var gameListBean: GameListBean? = null

    /**
     * Latest detail from showGameDetail, read when a listener fires rather than when it is set, so
     * clicks use the newest loaded values; it is null until the first load answers.
     */
    private var gameDetailBean: GameDetailBean? = null
    /**
     * At most one countdown runs at a time: showGameDetail cancels the old one before it makes a
     * new one, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Held so the buy callback can dismiss the dialog that called it.
     */
    private var gameBuyDialog: GameBuyDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_game_detail

    /**
     * Setup order matters: the presenter is attached before autoRefresh, since autoRefresh leads
     * to onRefresh and then to loadMatchDetail, whose answer arrives through the HomeView
     * callbacks.
     */
    override fun initData() {
        setTitleById(R.string.title_game_detail)
        initBackNavigation()

        presenter.attachView(this)
        // The show flag is true until the first detail arrives, and showGameDetail sets it back to
        // false.
        viewDataBinding.setShowFlag(true)
        gameListBean = intent.getParcelableExtra(getDataExtraKey())

        viewDataBinding.refreshLayout.setRefreshHeader(MaterialHeader(this).apply {
            setColorSchemeResources(R.color.colorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.colorDefaultBackground)
        })
        viewDataBinding.refreshLayout.setHeaderHeight(80.0F)
        viewDataBinding.refreshLayout.setEnableOverScrollDrag(true)
        viewDataBinding.refreshLayout.setEnableOverScrollBounce(true)
        viewDataBinding.refreshLayout.setOnRefreshListener(this)
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.autoRefresh()

        viewDataBinding.invitedRecycler.setAdapter(inviteAdapter)

        // EventBus throws if a subscriber registers twice, so it registers only when not already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * The invite dialog is shown and reset on every click, and its callbacks are set again each
     * time, so each opening starts with a clean form.
     */
    override fun initView() {

        viewDataBinding.inviteButton.setOnClickListener {
            inviteDialog.show()
            inviteDialog.reset()
            // The invite click only looks up the buddy for a phone that passes validation, and the
            // answer comes back in showBuddyInfo.
            inviteDialog.setOnInviteClick {
                val phone = inviteDialog.validatePhone()
                if (!TextUtils.isEmpty(phone)) {
                    presenter.loadBuddyInfo(phone)
                }
            }
            // The first action does nothing; the second sends the invitation for the current match
            // id, and success is reported through onHomeRefresh.
            inviteDialog.setActions({
            }, {
                if (!TextUtils.isEmpty(inviteDialog.validatePhone())) {
                    presenter.inviteBuddy(gameDetailBean?.id, inviteDialog.validatePhone());
                }

            })
        }

        viewDataBinding.bonusMore.setOnClickListener {
        }

    }

    override fun getAssistType(): Int? = 0

    /**
     * A matchId of 0 falls back to the bean's own id: with matchId 0 and id 42 it loads 42, and
     * with matchId 7 it loads 7. If the bean is null, the comparison is false and a null id is
     * passed on.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val matchId = if (gameListBean?.matchId == 0) gameListBean?.id else gameListBean?.matchId
        presenter.loadMatchDetail(matchId)
    }

    /**
     * The timer is cancelled so its onFinish cannot call autoRefresh after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * When the posted index is this screen's match, the screen reloads in place; for any other
     * index a new detail screen opens with a bean that carries only that id, which onRefresh then
     * resolves through the matchId fallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: IndexHolder) {
        val index = event.index
        if (index == gameDetailBean?.id) {
            viewDataBinding.refreshLayout.autoRefresh()
        } else {
            val intent = Intent(this, GameDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val gameListBean = GameListBean()
            gameListBean.id = index
            intent.putExtra(getDataExtraKey(), gameListBean)
            startActivity(intent)
        }
    }

    /**
     * Field initialisers run at construction, before initData, so the presenter exists by the time
     * attachView is called.
     */
    private val presenter = MatchPresenter()
    private val inviteAdapter = InviteUserAdapter()
    /**
     * The dialog is created on its first use, after the activity exists as a context.
     */
    private val inviteDialog: InviteDialog by lazy {
        InviteDialog(this)
    }

    override fun showPackages(list: ArrayList<PackageBean>?) {
        // With no packages, the shop item for the first match ticket is loaded so it can be
        // bought. Otherwise the flow goes on to the sign-up.
        if (list.isNullOrEmpty()) {
            val matchTickets = gameDetailBean?.matchTickets
            if (!matchTickets.isNullOrEmpty()) {
                presenter.loadShopDetail(matchTickets?.get(0)?.ticketId)
            }
        } else {
            presenter.signUp(gameDetailBean?.id)
        }
    }



    /**
     * Renders one loaded detail: it stops the refresh spinner, stores the bean, resets the
     * timeline, then applies the reward rows, the status branch, the countdown, the reward content
     * and the ticket tip.
     */
    override fun showGameDetail(bean: GameDetailBean?) {

        viewDataBinding.refreshLayout.finishRefresh(true)
        viewDataBinding.setShowFlag(false)
        viewDataBinding.setGameDetail(bean)
        gameDetailBean = bean

        resetStepColors()

        addMatchTags(viewDataBinding.matchTagLayout, bean?.serverType, bean?.matchTag)
        // Seconds until the next change in state; it stays 0 or goes negative when nothing is
        // pending, and then no countdown starts.
        var leftTime = 0L
        inviteAdapter.setItems(gameDetailBean?.inviteList)
        inviteAdapter.notifyDataSetChanged()

        // gameDetailPointsTitle :  积分
        setViewGone(viewDataBinding.pointsTitle)
        // gameDetailPoints : 积分
        setViewGone(viewDataBinding.rewardBonus)
        setViewGone(viewDataBinding.balanceTitle)
        setViewGone(viewDataBinding.rewardAmount)


        // The result rows appear only for a signed-up user whose result has a role name. If both
        // values are "--" or "0", only the balance row is shown. Otherwise each row is shown on
        // its own when its value is not "0" and is numeric: a bonus of "120" with an amount of
        // "--" shows the points row and hides the balance row.
        if ((bean?.signupId ?: 0) > 0) {
            if (!TextUtils.isEmpty(bean?.matchResult?.roleName)) {
                if ((TextUtils.equals("--", bean?.matchResult?.rewardBonus) || TextUtils.equals("0", bean?.matchResult?.rewardBonus))
                    && (TextUtils.equals("--", bean?.matchResult?.rewardAmt) || TextUtils.equals("0", bean?.matchResult?.rewardAmt))
                ) {
                    setViewVisible(viewDataBinding.balanceTitle)
                    setViewVisible(viewDataBinding.rewardAmount)
                    setViewGone(viewDataBinding.pointsTitle)
                    setViewGone(viewDataBinding.rewardBonus)
                } else {
                    if (!TextUtils.equals(bean?.matchResult?.rewardBonus, "0")
                        && (isNumeric(bean?.matchResult?.rewardBonus) || bean?.matchResult?.rewardBonus?.let { isDigits(it) } == true)
                    ) {
                        setViewVisible(viewDataBinding.pointsTitle)
                        setViewVisible(viewDataBinding.rewardBonus)
                    } else {
                        setViewGone(viewDataBinding.pointsTitle)
                        setViewGone(viewDataBinding.rewardBonus)
                    }
                    if (!TextUtils.equals(bean?.matchResult?.rewardAmt, "0")
                        && (isNumeric(bean?.matchResult?.rewardAmt) || bean?.matchResult?.rewardAmt?.let { isDigits(it) } == true)
                    ) {
                        setViewVisible(viewDataBinding.balanceTitle)
                        setViewVisible(viewDataBinding.rewardAmount)
                    } else {
                        setViewGone(viewDataBinding.balanceTitle)
                        setViewGone(viewDataBinding.rewardAmount)
                    }
                }
            }
        }




        // Status picks the layout. 0 and 1 are before or during sign-up, 3 and 4 hide the join
        // controls, 5 and 6 also show the role layout, and 7 shows the role layout only when a
        // result exists; any other value leaves the defaults in place.
        when (bean?.status) {
            0 -> {
                // Counts down to the opening of sign-up: with signupStartTime 1000 and serverTime
                // 400, leftTime is 600, giving a 600-second timer whose onFinish reloads the
                // screen.
                leftTime = bean.signupStartTime - bean.serverTime
                if (bean.signupStartTime > bean.serverTime) {
                    viewDataBinding.joinGameButton.setText(R.string.status_0)
                    setJoinButtonState(false)
                }
            }
            1 -> {
                leftTime = bean.signupStartTime - bean.serverTime

                markStepDone(viewDataBinding.joinStartLabel)
                viewDataBinding.signupStartText.setTextColor(Color.WHITE)
                if (bean.signupStartTime > bean.serverTime) {
                    viewDataBinding.joinGameButton.setText(R.string.status_0)
                    setJoinButtonState(false)
                    setViewGone(viewDataBinding.joinGameLeftTime)
                    setViewGone(viewDataBinding.joinGameLeftIcon)
                    return
                } else {
                    // The open-signup branch needs serverTime < signupEndTime and the entry branch
                    // needs serverTime > signupEndTime, so if the two are equal neither branch
                    // changes the button.
                    val signupEndTime = bean.signupEndTime
                    val serverTime = bean.serverTime
                    // 可报名结束剩余时间
                    leftTime = bean.signupEndTime - bean.serverTime
                    //============= 可报名时
                    if (serverTime < signupEndTime) {
                        setViewVisible(viewDataBinding.joinGameLeftIcon)
                        setViewVisible(viewDataBinding.joinGameLeftTime)
                        viewDataBinding.joinGameLeftTime.text = String.format(
                            getString(R.string.str_join_game_left),
                            toMinutesText(signupEndTime - serverTime)
                        )
                        viewDataBinding.joinGameButton.setText(R.string.join_game)
                        setJoinButtonState(true)
                        // A full match is stopped on the client when maxPeople <= signupNum;
                        // otherwise the available tickets are loaded, and showPackages continues
                        // the flow.
                        viewDataBinding.joinGameButton.setOnClickListener {

                            if ((gameDetailBean?.maxPeople ?: 0) <= (gameDetailBean?.signupNum
                                    ?: 0)
                            ) {
                                showToastText(this, "报名人数已满")
                            } else {
                                presenter.loadAvailableTickets(gameDetailBean?.id)
                            }
                        }
                        // An existing sign-up turns the button into cancel and sets a cancelSignUp
                        // listener on the view with id joinGame; success comes back through
                        // onHomeStart.
                        if (bean.signupId > 0) {
                            viewDataBinding.joinGameButton.setText(R.string.btn_cancel_game)
                            setJoinButtonState(true)
                            findViewById<Button>(R.id.joinGame).setOnClickListener {

                                presenter.cancelSignUp(bean.id)

                            }
                        }
                    }

                    //====== 可进入游戏时
                    if (serverTime > signupEndTime) {
                        // 已报名
                        if (bean.signupId > 0) {
                            // After sign-up closes, a signed-up user counts down to the start, for
                            // example startTime 2000 and serverTime 1500 give 500 s. Once the
                            // start has passed the value is negative, so the label is hidden and
                            // no timer starts.
                            setViewVisible(viewDataBinding.joinGameLeftIcon)
                            setViewVisible(viewDataBinding.joinGameLeftTime)
                            leftTime = bean.startTime - serverTime
                            viewDataBinding.joinGameLeftTime.text = String.format(
                                getString(R.string.str_join_game_left),
                                toMinutesText(bean.startTime - serverTime)
                            )

                            if (bean.startTime < serverTime) {
                                setViewGone(viewDataBinding.joinGameLeftTime)
                                setViewGone(viewDataBinding.joinGameLeftIcon)
                            }

                            // Entering the game asks the presenter for the room URL, which
                            // showMatchRoom opens.
                            viewDataBinding.joinGameButton.setText(R.string.btn_enter_game)
                            setJoinButtonState(true)
                            viewDataBinding.joinGameButton.setOnClickListener {
                                presenter.loadMatchRoomUrl(bean.id)
                            }
                        } else { // 没报名
                            setViewGone(viewDataBinding.joinGameLeftTime)
                            setViewGone(viewDataBinding.joinGameLeftIcon)
                            viewDataBinding.joinGameButton.setText(R.string.btn_gaming)
                            setJoinButtonState(false)
                        }
                        markStepDone(viewDataBinding.joinStartLabel)

                        viewDataBinding.signupStartText.setTextColor(Color.WHITE)

                        markStepDone(viewDataBinding.joinEndLabel)
                        viewDataBinding.signupEndText.setTextColor(Color.WHITE)
                    }


                    // Compares against gameDetailBean, which was set to this same bean earlier in
                    // this method; once the start time has passed, the third step is also marked
                    // done.
                    if ((gameDetailBean?.serverTime ?: 0L) > (gameDetailBean?.startTime ?: 0L)) {
                        markStepDone(viewDataBinding.joinStartLabel)

                        viewDataBinding.signupStartText.setTextColor(Color.WHITE)

                        markStepDone(viewDataBinding.joinEndLabel)
                        viewDataBinding.signupEndText.setTextColor(Color.WHITE)

                        markStepDone(viewDataBinding.gameStartLabel)
                        viewDataBinding.startTimeText.setTextColor(Color.WHITE)
                    }
                }
            }
            3,
            4 -> {
                setViewGone(viewDataBinding.joinGameLayout)
                setViewGone(viewDataBinding.joinGameButton)
                setViewGone(viewDataBinding.inviteButton)

                markAllStepsDone()
            }
            5,
            6 -> {
                setViewGone(viewDataBinding.joinGameLayout)
                setViewVisible(viewDataBinding.roleLayout)

                setViewGone(viewDataBinding.joinGameButton)
                setViewGone(viewDataBinding.inviteButton)

                markAllStepsDone()
            }
            7 -> {
                setViewGone(viewDataBinding.joinGameLayout)
                setViewGone(viewDataBinding.joinGameButton)
                setViewGone(viewDataBinding.inviteButton)

                markAllStepsDone()

                if (bean?.matchResult == null) {
                    setViewGone(viewDataBinding.roleLayout)
                } else {
                    setViewVisible(viewDataBinding.roleLayout)
                }
            }

        }

        // Any earlier timer is stopped first, so repeated refreshes never leave two timers
        // updating the label.
        countDownTimer?.cancel()
        countDownTimer = null
        if (leftTime > 0) {
            // leftTime is in seconds and is multiplied by 1000 for the millisecond timer. Each
            // one-second tick lowers leftTime by one and rewrites the label, and onFinish reloads
            // the detail, which may start the next phase's timer.
            countDownTimer = object : CountDownTimer(leftTime * 1000, 1000) {
                override fun onFinish() {
                    viewDataBinding.refreshLayout.autoRefresh()
                    countDownTimer?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    leftTime--
                    viewDataBinding.joinGameLeftTime.text = String.format(
                        getString(R.string.str_join_game_left),
                        toMinutesText(leftTime)
                    )
                }

            }
        }
        countDownTimer?.start()

        var bonus = StringBuilder()
        // Play types 1 and 3 show rewardType1 as HTML text. Types 2 and 4 show the rewardType2
        // list and a more button that passes that list to BonusListActivity as a Serializable
        // extra. Any other type leaves the builder empty, so the content text is cleared.
        when (bean?.playType) {
            1,
            3 -> {
                bonus.append(bean.rewardType1)
                setViewVisible(viewDataBinding.contentLayout)
                setViewGone(viewDataBinding.bonusList)
                setViewGone(viewDataBinding.bonusMore)
            }
            2,
            4 -> {
                setViewVisible(viewDataBinding.bonusMore)
                setViewGone(viewDataBinding.contentLayout)
                setViewVisible(viewDataBinding.bonusList)
                // A new adapter is set only when the list has items; a null or empty list leaves
                // the previous adapter in place.
                bean.rewardType2?.let { list ->
                    if (list.isNotEmpty()) {
                        val rewardTypeAdapter = RewardTypeAdapter()
                        viewDataBinding.bonusList.setAdapter(rewardTypeAdapter)
                        rewardTypeAdapter.setItems(list)
                    }
                }
                viewDataBinding.bonusMore.setOnClickListener {
                    val intent = Intent(this, BonusListActivity::class.java)
                    intent.putExtra(getDataExtraKey(), bean.rewardType2 as java.io.Serializable?)
                    startActivity(intent)
                }
            }
        }
        val contentView: TextView
        val content: Spanned
        // Html.fromHtml with a flags argument exists from API 24 (N) on, and older versions use
        // the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = viewDataBinding.gameDetailContent
            content = Html.fromHtml(bonus.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            contentView = findViewById(R.id.gameDetailContent)
            content = Html.fromHtml(bonus.toString())
        }
        contentView.text = content



        // The cost tip names only the first ticket. Setting it selected lets a TextView run a
        // marquee if one is configured.
        bean?.matchTickets?.let { list ->
            if (!list.isNullOrEmpty()) {
                viewDataBinding.joinCostTip.text = "" + String.format(
                    getString(R.string.use_ticket_formater),
                    list[0].ticketName
                )
                viewDataBinding.joinCostTip.isSelected = true
            }
        }
    }

    /**
     * Puts the four timeline labels and three connector lines back to the neutral color and timer
     * icon, so a reload starts from a clean timeline before markStepDone marks the reached steps.
     */
    private fun resetStepColors() {
        val iconColor = ContextCompat.getColor(this, R.color.colorBottomNavigationViewText)
        findViewById<TextView>(R.id.joinStart).setTextColor(iconColor)
        findViewById<TextView>(R.id.joinEnd).setTextColor(iconColor)
        findViewById<TextView>(R.id.gameStart).setTextColor(iconColor)
        findViewById<TextView>(R.id.gameEnd).setTextColor(iconColor)
        setBottomDrawable(findViewById<TextView>(R.id.joinStart), R.mipmap.icon_game_detail_timer)
        setBottomDrawable(findViewById<TextView>(R.id.joinEnd), R.mipmap.icon_game_detail_timer)
        setBottomDrawable(findViewById<TextView>(R.id.gameStart), R.mipmap.icon_game_detail_timer)
        setBottomDrawable(findViewById<TextView>(R.id.gameEnd), R.mipmap.icon_game_detail_timer)
        findViewById<View>(R.id.cutlin1).setBackgroundColor(iconColor)
        findViewById<View>(R.id.cutlin2).setBackgroundColor(iconColor)
        findViewById<View>(R.id.cutlin3).setBackgroundColor(iconColor)
    }

    /**
     * Enables the join button with a red tint, or disables it with the neutral tint used for the
     * timeline.
     */
    private fun setJoinButtonState(clickable: Boolean) {
        viewDataBinding.joinGameButton.isEnabled = clickable
        if (clickable)
            tintDrawable(
                viewDataBinding.joinGameButton.background,
                ContextCompat.getColor(this, R.color.colorStatusRed)
            )
        else tintDrawable(
            viewDataBinding.joinGameButton.background,
            ContextCompat.getColor(
                this,
                R.color.colorBottomNavigationViewText
            )
        )
    }

    // 标记已完成的步骤：白色文字加选中图标
    private fun markStepDone(view: TextView) {
        // The check icon is sized to 24 dp by 24 dp.
        view.setTextColor(Color.WHITE)
        setBottomDrawableSized(view, R.mipmap.hg_icon_game_detail_checked, dpToPx(24.0F), dpToPx(24.0F))
    }

    /**
     * Marks all four timeline steps and whitens the three time texts; statuses 3 to 7 use it.
     */
    private fun markAllStepsDone() {
        markStepDone(viewDataBinding.joinStartLabel)
        viewDataBinding.signupStartText.setTextColor(Color.WHITE)
        markStepDone(viewDataBinding.joinEndLabel)
        viewDataBinding.signupEndText.setTextColor(Color.WHITE)
        markStepDone(viewDataBinding.gameStartLabel)
        viewDataBinding.startTimeText.setTextColor(Color.WHITE)
        markStepDone(viewDataBinding.gameEndText)
    }

    override fun showHomeError(code: Int, msg: String?) {

    }

    override fun showHomeNetError(code: Int, msg: String?) {
        showStyledToastText(this, msg)
    }

    /**
     * Code -13 also opens BindGameActivity with a BindGameParcelable(true) after the toast.
     */
    override fun showHomeFailure(code: Int, msg: String?) {
        showStyledToastText(this, msg)
        if (code == -13) {
            startActivity(BindGameActivity::class.java, BindGameParcelable(true), true)
        }
    }

    override fun showHomeWarning(code: Int, msg: String?) {
        // Stops the refresh spinner with a failed result, so the header does not stay open after a
        // warning.
        findViewById<SmartRefreshLayout>(R.id.gameDetailRefresh).finishRefresh(false)
        showStyledToastText(this, msg)
    }

    override fun showHomeMessage(code: Int, msg: String?) {
        showToastText(this, msg)
    }

    /**
     * Code -15 opens ChargeActivity, and the message is shown either way.
     */
    override fun showHomeStatus(code: Int, msg: String?) {
        if (code == -15) {
            startActivity(ChargeActivity::class.java)
        }
        showStyledToastText(this, msg)
    }

    override fun showHomeTimeout(code: Int, msg: String?) {
        showStyledToastText(this, msg)
    }

    /**
     * Follows a successful invitation: it reloads the detail so the invite list updates, then
     * closes the dialog if it is still open.
     */
    override fun onHomeRefresh() {
        viewDataBinding.refreshLayout.autoRefresh()
        if (inviteDialog.isShowing) {
            inviteDialog.dismiss()
        }
        showLayoutToastRes(this, R.string.text_invite_succ)
    }

    /**
     * A successful purchase leads straight to sign-up for the current match, ending the buy path
     * that showPackages and showShopItem start.
     */
    override fun onHomeLoaded() {
        showToastRes(this, R.string.str_buy_succ)

        // After a successful purchase, the flow goes on to signing up for this
        // match.
        presenter.signUp(gameDetailBean?.id)

    }

    override fun showHomeNotice(msg: String?) {
        showToastText(this, msg)
    }

    override fun showHomeTip(msg: String?) {
        showToastText(this, msg)
    }

    /**
     * Follows a cancelled sign-up. It posts an AppConfig event for other subscribers and reloads
     * by calling the RefreshLayout overload of onRefresh directly, which the argument's type
     * selects over the IndexHolder overload.
     */
    override fun onHomeStart() {
        EventBus.getDefault().post(AppConfig())
        val mRefreshContent = findViewById<SmartRefreshLayout>(R.id.gameDetailRefresh)
        onRefresh(mRefreshContent)
        showToastRes(this, R.string.str_cancel_succ)
    }

    /**
     * Follows a sign-up: it reports the message, posts AppConfig and reloads the detail.
     */
    override fun onHomeResult(result: BaseResponse<Any?>?) {
        showLayoutToastText(this, result?.msg)

        EventBus.getDefault().post(AppConfig())
        val mRefreshContent = findViewById<SmartRefreshLayout>(R.id.gameDetailRefresh)
        onRefresh(mRefreshContent)

        // 判断当前版本是否是Android7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // On API 24 and above, when the intent's bean has a signup end time, a dialog offers a
            // calendar reminder. The time is in seconds and is multiplied by 1000 for
            // milliseconds, and the match description comes from the intent bean, not the loaded
            // detail.
            gameListBean?.signupEndTime?.let {
                CalendarPermissionDialog(this, {
                },  {
                    CalendarUtil.addEventWithReminder(this, gameListBean?.matchDesc, getString(R.string.insert_remark_content), it * 1000)
                }).show()
            }

        }


    }

    override fun showSignedUsers(list: ListBean<SignedUserBean>?) {

    }

    /**
     * Buddy details are shown only while the invite dialog is open, together with the current
     * ticket-cost tip text.
     */
    override fun showBuddyInfo(bean: BuddyInfoBean?) {
        if (inviteDialog.isShowing) {
            inviteDialog.showBuddy(bean, viewDataBinding.joinCostTip.text.toString())
        }
    }

    override fun showPackageError(code: Int, msg: String?) {
        showStyledToastText(this, msg)
    }


    /**
     * Callback through which GameBuyDialog reports the shop item the user chose to buy.
     */
    interface ShopCallback {
        fun onShopClick(shopBean: ShopBean?)
    }

    /**
     * A match URL comes first and is opened with an ACTION_VIEW intent, with any exception, such
     * as no app able to handle it, shown as a not-found toast. Without a URL, a QR code opens a
     * ShareDialog; with neither, an empty-URL toast is shown.
     */
    override fun showMatchRoom(bean: MatchRoomUrlBean?) {
        if (!TextUtils.isEmpty(bean?.gameMatchUrl)) {
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(bean?.gameMatchUrl)
                startActivity(intent)
            } catch (e: Exception) {
                showStyledToastRes(this, R.string.error_notfound_game)
            }
        } else if (!TextUtils.isEmpty(bean?.qrCode)) {
            val dialog = ShareDialog(this, bean?.qrCode)
            dialog.show()
        } else showStyledToastRes(this, R.string.error_empty_match_url)


    }

    /**
     * Shown when the user has no usable ticket. Buying dismisses the dialog and calls purchase,
     * whose success reaches onHomeLoaded; the second action does nothing, and the third opens
     * ShopActivity with a ShopBuyParcelable(true).
     */
    override fun showShopItem(bean: ShopBean?) {

        gameBuyDialog = GameBuyDialog(this, bean, object : ShopCallback {
            override fun onShopClick(shopBean: ShopBean?) {
                gameBuyDialog?.dismiss()


                presenter.purchase(shopBean)
            }
        }, {}, {
            startActivity(ShopActivity::class.java, ShopBuyParcelable(true))
        })
        gameBuyDialog?.show()
    }
}
