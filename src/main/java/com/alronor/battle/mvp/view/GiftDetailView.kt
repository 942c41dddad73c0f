/*
 * The callbacks GiftDetailPresenter drives: a first page replaces the list, later pages append to
 * it, and load-more is switched after each page.
 */
package com.alronor.battle.mvp.view

import app.base.ViewContext
import com.alronor.battle.bean.GiftDetailBean
import com.alronor.battle.bean.ListBean

/** What GiftDetailPresenter reports to the gift history screen. */
interface GiftDetailView : ViewContext {
    fun showRefreshData(data: ListBean<GiftDetailBean>?)

    fun showMoreData(data: ListBean<GiftDetailBean>?)

    /**
     * This is passed true while current_page is below last_page.
     */
    fun setLoadMoreEnabled(enabled: Boolean)

    fun onRefreshError(code: Int, msg: String?)

    fun onLoadMoreError(code: Int, msg: String?)
}
