/*
 * Lists campaign rewards, one row per bean, and labels each row's state from the bean and from the
 * campaign counts held in actInfo. refreshPage replaces the rows and the actInfo setter replaces
 * the counts. Both redraw every row, since each label can change.
 */
package com.alronor.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alronor.battle.R
import com.alronor.battle.bean.ActInfoBean
import com.alronor.battle.bean.OperateRewardBean

/** The rewards of an operations campaign, each with its day and whether it was drawn. */
class OperateRewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<OperateRewardBean>()

    var actInfo: ActInfoBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun refreshPage(list: List<OperateRewardBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_daily_welfare, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = "${bean.rewardName ?: ""} x${bean.rewardNum ?: 0}"
        holder.itemView.findViewById<TextView>(R.id.tip).text = "第${bean.day ?: 0}天"
        val status = holder.itemView.findViewById<TextView>(R.id.btnDraw)
        // A day counts as reached when the drawn count plus the available draws cover it. For
        // example, hasDrawCnt 2 and avalDrawCnt 1 give 3, so days 1 to 3 read 可领取 unless already
        // drawn, and day 4 reads 未达成. A null actInfo counts as 0.
        val reached = (actInfo?.hasDrawCnt ?: 0) + (actInfo?.avalDrawCnt ?: 0) >= (bean.day ?: 0)
        status.text = if (bean.hasDrawYn == 1) "已领取" else if (reached) "可领取" else "未达成"
        // The label only reports state; the row offers no claim action.
        status.isEnabled = false
    }
}
