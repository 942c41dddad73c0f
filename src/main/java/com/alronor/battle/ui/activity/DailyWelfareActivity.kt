/*
 * Shows the daily rewards of one activity in a pull-to-refresh list and lets the user claim each
 * one. The activity passed in the intent extra supplies the title and the id that getActivityId
 * returns. getData asks DailyWelfarePresenter for the list, and the presenter answers through
 * showDaily, showRefreshError, onError or onServerError. A claim tap on a row goes to recvDaily
 * with that row's dailyId. The presenter is attached in initData and detached in onDestroy.
 */
package com.alronor.battle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import com.alronor.battle.adapter.DailyWelfareAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.base.BaseListActivity
import com.alronor.battle.bean.ActivityBean
import com.alronor.battle.bean.ActivityListBean
import com.alronor.battle.mvp.presenter.DailyWelfarePresenter
import com.alronor.battle.mvp.view.DailyWelfareView
import app.util.getDataExtraKey
import com.alronor.battle.util.SmartRefreshUtil
import app.util.ToastKt
import app.decoration.LastItemSpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 每日福利
 */
class DailyWelfareActivity : BaseListActivity(), DailyWelfareView {
    private val presenter = DailyWelfarePresenter()
    private val adapter = DailyWelfareAdapter()

    override fun initData() {
        super.initData()

        setRefreshEnabled(true)

        presenter.attachView(this)

        // The extra may be absent; activityList then stays null, the title is set from null and
        // getActivityId returns null.
        activityList = intent.getParcelableExtra(getDataExtraKey())
        setTitleText(activityList?.title)
    }

    private var activityList: ActivityListBean? = null
    override fun getActivityId(): Int? {
        return activityList?.id
    }

    /**
     * Left empty: no page is ever appended, and the list comes only from getData.
     */
    override fun loadMore() {
    }

    private fun initListener() {
        // The row bean may be null, in which case a null dailyId is passed to recvDaily.
        adapter.setOnRewardClick { presenter.recvDaily(it?.dailyId) }
    }

    override fun showDaily(data: ActivityBean?) {
        // Ends the pull-to-refresh animation as successful, then replaces the whole list with
        // dailyRewardList.
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishRefresh(true)
        adapter.refreshPage(data?.dailyRewardList)
    }

    override fun initView() {
        super.initView()
        val refresh: SmartRefreshLayout = findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout)
        SmartRefreshUtil.setRefreshAndLoad(refresh)

        findViewById<RecyclerView>(ResourceIds.baseList).layoutManager = LinearLayoutManager(this)
        // 列表间距
        findViewById<RecyclerView>(ResourceIds.baseList).addItemDecoration(LastItemSpacingDecoration(QMUIDisplayHelper.dp2px(this, 12)))
        findViewById<RecyclerView>(ResourceIds.baseList).adapter = adapter
        initListener()
    }

    override fun resetData() {
    }

    override fun getData() {
        presenter.queryDailyWelfare()
    }

    override fun showRefreshError(msg: String?) {
        // Starts the refresh animation again and shows the message as a styled toast.
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).autoRefresh()
        ToastKt.showStyledToastText(this, msg)
    }

    override fun onError(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
        // Switches back to the list view with the message as its empty text, then ends the refresh
        // as failed so the spinner stops.
        showListView()
        setEmptyText(msg)
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishRefresh(false)
    }

    override fun onServerError(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
