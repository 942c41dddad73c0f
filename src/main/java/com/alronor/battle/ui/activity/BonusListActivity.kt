/*
 * Shows one reward record's entries as a fixed list: the items come from the intent, and refresh
 * and load-more are turned off, so getData and loadMore do nothing.
 */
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
import app.util.dpToPx
import app.util.getDataExtraKey

/**
 * 单笔奖励记录
 */
class BonusListActivity : BaseListActivity() {

    override fun loadMore() {

    }


    private val adapter = BonusAdapter()
    override fun initData() {
        super.initData()
        initBackNavigation()
        setTitleById(R.string.title_game_banlance_detail)
    }

    override fun getData() {

    }

    /**
     * All setup happens here: it ends any running refresh, disables pull-to-refresh and load-more
     * while keeping overscroll bounce, then attaches a vertical layout, a 12 dp
     * LastItemSpacingDecoration and the adapter.
     */
    override fun resetData() {
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).setEnableOverScrollDrag(true)
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).setEnableOverScrollBounce(true)
        findViewById<RecyclerView>(ResourceIds.baseList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ResourceIds.baseList).addItemDecoration(LastItemSpacingDecoration(dpToPx(12f)))
        findViewById<RecyclerView>(ResourceIds.baseList).adapter = adapter
        // The caller puts an ArrayList<RewardType2> under dataExtraKey; a missing extra shows an
        // empty list.
        val list = intent.getSerializableExtra(getDataExtraKey()) as ArrayList<RewardType2>?
        adapter.setItems(list)
    }
}
