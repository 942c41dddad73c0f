/*
 * Shows the reward list of one operation activity with a draw button, inside a pull-to-refresh
 * layout. initData reads the activity from the intent extra, replaces the default activityId with
 * its id and starts an automatic refresh. Each refresh, and the error view's button, goes through
 * reloadData to OperateActPresenter.query. showOperateAct binds actInfo to both the layout and the
 * adapter and replaces the rows, while showError ends the refresh as failed and shows the message
 * inside the error view. The draw button calls getReward with the same activityId.
 */
package com.alronor.battle.ui.activity

import com.alronor.battle.R
import com.alronor.battle.adapter.OperateRewardAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.base.BaseActivity
import com.alronor.battle.bean.ActivityBean
import com.alronor.battle.bean.ActivityListBean
import com.alronor.battle.databinding.ActivityOperateActBinding
import com.alronor.battle.mvp.presenter.OperateActPresenter
import com.alronor.battle.mvp.view.OperateActView
import app.util.getDataExtraKey
import com.alronor.battle.util.SmartRefreshUtil
import app.util.ToastKt
import app.decoration.LastItemSpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 运营活动
 */
class OperateActActivity : BaseActivity<ActivityOperateActBinding>(), OperateActView {
    private val binding: ActivityOperateActBinding get() = viewDataBinding
    private val presenter = OperateActPresenter()
    private val adapter = OperateRewardAdapter()
    /**
     * Starts at 2 and is overwritten in initData by the extra's id, which is null when the extra
     * is absent.
     */
    private var activityId: Int? = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_operate_act
    }

    override fun initData() {
        binding.refresh.setEnableRefresh(true)

        presenter.attachView(this)

        activityList = intent.getParcelableExtra(getDataExtraKey())
        setTitleText(activityList?.title)

        activityId = activityList?.id
        val refresh: SmartRefreshLayout = binding.refresh
        SmartRefreshUtil.setRefreshAndLoad(refresh)

        binding.recyclerView.adapter = adapter
        // Spacing of 34dp under the last row, wider than the 12dp used by the other list screens
        // here.
        binding.recyclerView.addItemDecoration(LastItemSpacingDecoration(QMUIDisplayHelper.dp2px(this, 34)))

        // The refresh listener set in initView handles this automatic refresh by calling
        // reloadData.
        binding.refresh.autoRefresh()
    }

    private var activityList: ActivityListBean? = null
    override fun onFail(msg: String?) {
        // Queries again with the current activityId, then shows the message as a styled toast.
        presenter.query(activityId)
        ToastKt.showStyledToastText(this, msg)
    }


    override fun initView() {
        binding.btnDraw.setOnClickListener {
            // Uses the same activityId as the list query, so a null id from a missing extra
            // reaches getReward as null.
            presenter.getReward(activityId)
        }

        binding.layoutError.btnRefresh.setOnClickListener {
            reloadData()
        }

        binding.refresh.setOnRefreshListener {
            reloadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showOperateAct(data: ActivityBean?) {

        binding.refresh.finishRefresh(true)

        binding.showErrorView = false

        binding.actInfo = data?.actInfo
        // The same actInfo goes to the layout binding and to the adapter.
        adapter.refreshPage(data?.operateRewardList)
        adapter.actInfo = data?.actInfo

    }

    override fun onError(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    private fun reloadData() {
        // Hides the error view before the query; showError shows it again if the query fails.
        binding.showErrorView = false
        presenter.query(activityId)
    }

    override fun showError(code: Int, msg: String?) {
        binding.refresh.finishRefresh(false)
        binding.showErrorView = true
        // The message appears in the error view's text rather than as a toast, unlike onError,
        // which only shows a toast.
        binding.layoutError.tvErrorMsg.text = msg
    }

}
