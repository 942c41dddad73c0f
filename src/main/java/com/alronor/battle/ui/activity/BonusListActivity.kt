package com.alronor.battle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alronor.battle.R
import com.alronor.battle.bean.RewardType2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ResourceIds
import app.adapter.BonusAdapter
import app.base.BaseListActivity
import app.decoration.LastItemSpacingDecoration
import app.util.AppUtils

/**
 * 单笔奖励记录
 */
class BonusListActivity : BaseListActivity() {

    /**
     * All rows arrive through the intent at once, so there is nothing further to page in.
     */
    override fun loadMore() {

    }


    private val adapter = BonusAdapter()
    override fun initData() {
        super.initData()
        setBackView()
        setTitleById(R.string.title_game_banlance_detail)
    }

    /**
     * Nothing is fetched here; resetData fills the list from the intent.
     */
    override fun getData() {

    }

    override fun resetData() {
        findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).v()
        findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).L(false)
        findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).I(false)
        findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).K(true)
        findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).J(true)
        findViewById<RecyclerView>(ResourceIds.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ResourceIds.recyclerView).addItemDecoration(LastItemSpacingDecoration(AppUtils.dpToPx(this, 12f)))
        findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = adapter
        // The caller must put an ArrayList<RewardType2> under dataExtraKey; if the extra is
        // missing, the cast throws.
        val list = intent.getSerializableExtra(AppUtils.dataExtraKey) as ArrayList<RewardType2>
        adapter.setItems(list)
    }
}
