/*
 * Keeps its own copy of the reward list: refreshPage replaces the contents and redraws every row,
 * and the click callback receives the bean of the tapped row. When the list is empty, rows use
 * view type 1 with the empty layout, and onBindViewHolder binds nothing for them.
 */
package com.alronor.battle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alronor.battle.R
import com.alronor.battle.bean.DailyWelfareBean

/**
 * The reward rows of the daily, recharge and monthly welfare screens: name, description and a
 * claim button that is live only while the row can be claimed (aval_draw_cnt > 0).
 */
class DailyWelfareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<DailyWelfareBean>()
    private var emptyEnabled = false
    private var onRewardClick: ((DailyWelfareBean?) -> Unit)? = null

    fun refreshPage(list: List<DailyWelfareBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** With it on, an empty list shows one "no record" row. */
    fun setEmptyEnabled(enabled: Boolean) {
        emptyEnabled = enabled
    }

    fun setOnRewardClick(click: (DailyWelfareBean?) -> Unit) {
        onRewardClick = click
    }

    /**
     * An empty list gives 0 rows unless emptyEnabled is on; in that case the single row is the
     * placeholder.
     */
    override fun getItemCount(): Int = if (items.isEmpty() && emptyEnabled) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (items.isEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_welfare_empty else R.layout.item_daily_welfare
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder row has no bean, and items[position] would throw on an empty list.
        if (items.isEmpty()) return
        val bean = items[position]
        val view: View = holder.itemView
        view.findViewById<TextView>(R.id.title).text = bean.name ?: bean.rewardName
        view.findViewById<TextView>(R.id.tip).text = bean.desc
        val button = view.findViewById<TextView>(R.id.btnDraw)
        // isDraw is used before hasDrawYn; only the value 1 counts as drawn, and null in both
        // reads as 0.
        val drawn = (bean.isDraw ?: bean.hasDrawYn ?: 0) == 1
        val open = (bean.avalDrawCnt ?: 0) > 0
        // A claimable row takes precedence over a drawn one. For example, a bean with avalDrawCnt
        // 2 and isDraw 1 shows the first label and stays enabled.
        button.text = when {
            open -> "领取"
            drawn -> "已领取"
            else -> "未达成"
        }
        button.isEnabled = open
        // The callback is read when the button is tapped, so one set after binding still receives
        // the click.
        button.setOnClickListener { onRewardClick?.invoke(bean) }
    }
}
