/*
 * Binds each NoticeBean to a row and records the ids of checked rows in selected. Each bind
 * restores the box from that set, and selectAll rebuilds the set from data.
 */
package com.jalromex.module_mine.discount

import com.jalromex.module_base.base_adapter.BaseBindingAdapter
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.ItemDiscountBinding

/**
 * The discount-message list; each row's box selects the message for deleting or reading.
 */
class DiscountAdapter : BaseBindingAdapter<NoticeBean, ItemDiscountBinding>(R.layout.item_discount) {

    /** Ids of the selected messages. */
    val selected = LinkedHashSet<Long>()

    override fun convert(holder: BaseBindingViewHolder<ItemDiscountBinding>, item: NoticeBean) {
        holder.databinding.setItem(item)
        holder.databinding.executePendingBindings()
        val box = holder.databinding.cbSelect
        // Recycled rows keep their old check state, so it is reset from selected on every bind.
        box.isChecked = item.id in selected
        // This is a click listener, so setting isChecked above never changes the set.
        box.setOnClickListener { if (box.isChecked) selected.add(item.id) else selected.remove(item.id) }
    }

    fun selectAll(all: Boolean) {
        selected.clear()
        if (all) data.forEach { selected.add(it.id) }
        notifyDataSetChanged()
    }
}
