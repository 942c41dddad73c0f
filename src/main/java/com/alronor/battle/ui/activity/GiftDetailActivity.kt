/*
 * Shows the gift record list page by page in a pull-to-refresh list. getData calls
 * GiftDetailPresenter.query for the first page, and loadMore asks for the next one. The presenter
 * replies with showRefreshData, which replaces the adapter contents, or with showMoreData, which
 * appends to them. Through setLoadMoreEnabled it also decides whether the footer may load again.
 * Each failure ends the matching refresh or load-more animation as failed, and the presenter is
 * attached in initData and detached in onDestroy.
 */
package com.alronor.battle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alronor.battle.R
import com.alronor.battle.adapter.GiftDetailAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.base.BaseListActivity
import com.alronor.battle.bean.GiftDetailBean
import com.alronor.battle.bean.ListBean
import com.alronor.battle.mvp.presenter.GiftDetailPresenter
import com.alronor.battle.mvp.view.GiftDetailView
import app.util.ToastKt
import app.decoration.LastItemSpacingDecoration

/**
 * 礼包明细
 */
class GiftDetailActivity : BaseListActivity(), GiftDetailView {
    private val presenter = GiftDetailPresenter()
    private val adapter = GiftDetailAdapter()

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(ResourceIds.baseList).layoutManager = LinearLayoutManager(this)
        // 列表间距
        findViewById<RecyclerView>(ResourceIds.baseList).addItemDecoration(LastItemSpacingDecoration(QMUIDisplayHelper.dp2px(this, 12)))
        findViewById<RecyclerView>(ResourceIds.baseList).adapter = adapter
    }

    override fun resetData() {
    }

    override fun getData() {
        presenter.query()
    }

    override fun showMoreData(data: ListBean<GiftDetailBean>?) {
        // Stops the footer animation first; a null page or a null data list appends nothing.
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishLoadMore(true)
        data?.data?.let { adapter.addAll(it) }
    }

    /**
     * Called by the presenter to turn the load-more footer on or off.
     */
    override fun setLoadMoreEnabled(enabled: Boolean) {
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).setEnableLoadMore(enabled)
    }

    override fun onRefreshError(code: Int, msg: String?) {
        // A failed first load shows the list view with the message as its empty text. A failed
        // page load in onLoadMoreError only toasts and keeps the rows already shown.
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishRefresh(false)
        showListView()
        setEmptyText(msg)
    }

    override fun showRefreshData(data: ListBean<GiftDetailBean>?) {
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishRefresh(true)
        adapter.refreshPage(data?.data)
        adapter.notifyDataSetChanged()
        // Only a total of exactly 0 switches to the card icon and the no-record text. A null or
        // nonzero total leaves the empty view as it was.
        data?.total?.takeIf { it == 0 }?.also {
            showListView()
            setEmptyIcon(R.mipmap.hg_icon_card_default)
            setEmptyTextRes(R.string.error_empty_norecord)
        }
    }

    override fun onLoadMoreError(code: Int, msg: String?) {
        findViewById<SmartRefreshLayout>(ResourceIds.smartRefreshLayout).finishLoadMore(false)
        ToastKt.showToastText(this, msg)
    }

    override fun loadMore() {
        presenter.loadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun initData() {
        super.initData()

        setRefreshEnabled(true)

        setTitleById(R.string.title_gift_detail)

        presenter.attachView(this)
    }

}
