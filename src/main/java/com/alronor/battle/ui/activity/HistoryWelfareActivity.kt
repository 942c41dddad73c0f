/*
 * Shows an activity's history rewards together with the user's data and the activity info, in a
 * data-bound layout wrapped in a pull-to-refresh view. Every refresh, including the one started
 * from onResume, lands in onRefresh and calls HistoryWelfarePresenter.query. The result arrives in
 * showHistory, which fills the reward adapter and the binding's data and actInfo. The
 * showDailyWelfare and showErrorView flags pick the layout state: showDailyWelfare is set when a
 * load starts, both flags are cleared when data arrives, and onEmpty sets showErrorView alone. A
 * tap on a reward calls getReward with that row's id.
 */
package com.alronor.battle.ui.activity

import com.alronor.battle.R
import com.alronor.battle.adapter.DailyWelfareAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.base.BaseActivity
import com.alronor.battle.bean.ActivityListBean
import com.alronor.battle.bean.HistoryBean
import com.alronor.battle.databinding.ActivityChargeWelfareBinding
import com.alronor.battle.mvp.presenter.HistoryWelfarePresenter
import com.alronor.battle.mvp.view.HistoryWelfareView
import app.util.getDataExtraKey
import com.alronor.battle.util.SmartRefreshUtil
import app.util.ToastKt
import app.decoration.LastItemSpacingDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 历史福利列表
 */
class HistoryWelfareActivity : BaseActivity<ActivityChargeWelfareBinding>(), HistoryWelfareView, OnRefreshListener {
    private val binding: ActivityChargeWelfareBinding get() = viewDataBinding
    private val presenter = HistoryWelfarePresenter()

    private val adapter = DailyWelfareAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_charge_welfare
    }

    private var activityList: ActivityListBean? = null
    override fun getActivityId(): Int? {
        return activityList?.id
    }

    override fun showRefreshError(msg: String?) {
        binding.refresh.autoRefresh()
        ToastKt.showStyledToastText(this, msg)
    }

    override fun onEmpty(code: Int, msg: String?) {
        // Ends the refresh as failed and swaps the content for the error view; that view's button,
        // wired in initView, puts the flags back and refreshes again.
        binding.refresh.finishRefresh(false)
        binding.showDailyWelfare = false
        binding.showErrorView = true
    }

    override fun initData() {
        binding.refresh.setEnableRefresh(true)

        presenter.attachView(this)

        activityList = intent.getParcelableExtra(getDataExtraKey())
        setTitleText(activityList?.title)
        // The first query starts here; onResume then starts another one through autoRefresh and
        // onRefresh.
        presenter.query()

        // The layout receives the presenter itself, so bound views can call it directly.
        binding.presenter = presenter

        SmartRefreshUtil.setRefreshAndLoad(binding.refresh)
        // Every pull and every autoRefresh call lands in onRefresh below.
        binding.refresh.setOnRefreshListener(this)

        binding.showDailyWelfare = true

        binding.recyclerView.adapter = adapter
        adapter.setEmptyEnabled(true)
        // 列表间距
        binding.recyclerView.addItemDecoration(LastItemSpacingDecoration(QMUIDisplayHelper.dp2px(this, 12)))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.query()
    }

    override fun showHistory(data: HistoryBean?) {
        binding.refresh.finishRefresh(true)
        binding.showErrorView = false
        // Both flags are cleared once data arrives, whatever the list holds.
        binding.showDailyWelfare = false

        adapter.refreshPage(data?.rewardList)

        binding.data = data?.userData
        binding.actInfo = data?.actInfo
    }

    override fun initView() {
        binding.layoutError.btnRefresh.setOnClickListener {
            binding.showDailyWelfare = true
            binding.showErrorView = false
            binding.refresh.autoRefresh()
        }

        adapter.setOnRewardClick {
            // A null row bean passes a null id to getReward.
            presenter.getReward(it?.id)
        }
    }

    override fun onError(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onResume() {
        super.onResume()
        // Fetches again each time the screen returns to the foreground, for example after coming
        // back from another screen.
        binding.refresh.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
