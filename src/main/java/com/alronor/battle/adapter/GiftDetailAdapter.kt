/*
 * Shows a list of received gifts, one row per bean with its gift name and formatted creation time.
 * The adapter keeps its own copy of the beans. refreshPage replaces that whole copy, and addAll
 * appends a page and reports the inserted range to the RecyclerView. onBindViewHolder reads rows
 * from the same list by position.
 */
package com.alronor.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeFormatKt.formatTimestamp
import com.alronor.battle.R
import com.alronor.battle.bean.GiftDetailBean

/** The gifts the user received: name and when it came. */
class GiftDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<GiftDetailBean>()

    fun refreshPage(list: List<GiftDetailBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    fun addAll(list: List<GiftDetailBean>) {
        // The start is taken before adding, so with 10 rows and a page of 5 the inserted range is
        // positions 10 to 14.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gift_detail, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = bean.giftName
        holder.itemView.findViewById<TextView>(R.id.time).text = bean.createTime?.let { formatTimestamp(it, "yyyy-MM-dd HH:mm:ss") } ?: ""
    }
}
