package com.alronor.battle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alronor.battle.R
import com.alronor.battle.adapter.GiftDetailAdapter
import com.alronor.battle.base.BaseListActivity
import com.alronor.battle.bean.GiftDetailBean
import com.alronor.battle.bean.ListBean
import com.alronor.battle.mvp.presenter.GiftDetailPresenter
import com.alronor.battle.mvp.view.GiftDetailView
import com.alronor.battle.util.ToastUtil
import com.alronor.battle.util.decoration.SpaceDecoration

/**
 * 礼包明细
 */
class GiftDetailActivity : BaseListActivity(), GiftDetailView {
    private val presenter = GiftDetailPresenter()
    private val adapter = GiftDetailAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 列表间距
        binding.recyclerView.addItemDecoration(SpaceDecoration(f.k.a.o.a.a(this, 12)))
        binding.recyclerView.adapter = adapter
    }

    override fun getData() {
        presenter.query()
    }

    override fun showMoreData(data: ListBean<GiftDetailBean>?) {
        showMoreResult(true)
        // A null page or a missing data list adds nothing, but the load is still reported as a
        // success.
        data?.data?.let { adapter.addAll(it) }
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        binding.refresh.N(enabled)
    }

    /**
     * A failed refresh replaces the content with the error view. A failed load-more below only
     * shows a toast.
     */
    override fun onRefreshError(code: Int, msg: String?) {
        showRefreshResult(false)
        hideContent()
        showErrorView(msg)
    }

    override fun showRefreshData(data: ListBean<GiftDetailBean>?) {
        showRefreshResult(true)
        adapter.refreshPage(data?.data)
        adapter.notifyDataSetChanged()
        // Only an explicit total of 0 switches to the empty state. A null total keeps the list
        // visible even if it is empty.
        data?.total?.takeIf { it == 0 }?.also {
            hideContent()
            showErrorImage(R.mipmap.hg_icon_card_default)
            showErrorText(R.string.error_empty_norecord)
        }
    }

    override fun onLoadMoreError(code: Int, msg: String?) {
        showMoreResult(false)
        ToastUtil.showToast(this, msg)
    }

    override fun onReload() {
        presenter.loadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }

    override fun initData() {
        super.initData()

        setRefreshEnabled()

        setTitleRes(R.string.title_gift_detail)

        presenter.onAttach(this)
    }

}
