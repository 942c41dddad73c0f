package com.alronor.battle.util

import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The pull-to-refresh set-ups the welfare screens share. */
object SmartRefreshUtil {
    /**
     * Pull-to-refresh on; the list ends with its last item, so load-more stays off. A layout with
     * no header yet gets the app's MaterialHeader: without one autoRefresh() does nothing.
     */
    @JvmStatic
    fun setRefreshAndLoad(refresh: SmartRefreshLayout) {
        if (refresh.refreshHeader == null) refresh.setRefreshHeader(MaterialHeader(refresh.context))
        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(false)
        refresh.setEnableAutoLoadMore(false)
    }

    @JvmStatic
    fun setRefreshOnly(refresh: SmartRefreshLayout) {
        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(false)
    }
}
