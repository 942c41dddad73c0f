package com.alronor.battle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alronor.battle.adapter.DailyWelfareAdapter
import com.alronor.battle.base.BaseListActivity
import com.alronor.battle.bean.ActivityBean
import com.alronor.battle.bean.ActivityListBean
import com.alronor.battle.mvp.presenter.DailyWelfarePresenter
import com.alronor.battle.mvp.view.DailyWelfareView
import com.alronor.battle.util.IntentKeys
import com.alronor.battle.util.SmartRefreshUtil
import com.alronor.battle.util.ToastUtil
import com.alronor.battle.util.decoration.SpaceDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 每日福利
 */
class DailyWelfareActivity : BaseListActivity(), DailyWelfareView {
    private val presenter = DailyWelfarePresenter()
    private val adapter = DailyWelfareAdapter()

    override fun initData() {
        super.initData()

        setRefreshEnabled()

        presenter.onAttach(this)

        // A missing extra leaves activityList null, so the title and getActivityId() both become
        // null.
        activityList = intent.getParcelableExtra(IntentKeys.getActivityKey())
        setTitleText(activityList?.title)
    }

    private var activityList: ActivityListBean? = null
    /**
     * Returns null until initData has read the intent extra, and null again if that extra was
     * absent.
     */
    override fun getActivityId(): Int? {
        return activityList?.id
    }

    override fun onReload() {
    }

    override fun initListener() {
        super.initListener()
        // The claim uses the item's dailyId. A null item or a missing dailyId reaches the
        // presenter as null.
        adapter.setOnRewardClick { presenter.recvDaily(it?.dailyId) }
    }

    override fun showDaily(data: ActivityBean?) {
        binding.refresh.y(true)
        // A null response or a missing dailyRewardList is passed to refreshPage as null.
        adapter.refreshPage(data?.dailyRewardList)
    }

    override fun initView() {
        val refresh: SmartRefreshLayout = binding.refresh
        SmartRefreshUtil.setRefreshAndLoad(refresh)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 列表间距
        binding.recyclerView.addItemDecoration(SpaceDecoration(f.k.a.o.a.a(this, 12)))
        binding.recyclerView.adapter = adapter
    }

    override fun getData() {
        presenter.queryDailyWelfare()
    }

    override fun showRefreshError(msg: String?) {
        binding.refresh.p()
        ToastUtil.showSuccessToast(this, msg)
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtil.showToast(this, msg)
        hideContent()
        showErrorView(msg)
        binding.refresh.y(false)
    }

    override fun onServerError(code: Int, msg: String?) {
        ToastUtil.showToast(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }

}
