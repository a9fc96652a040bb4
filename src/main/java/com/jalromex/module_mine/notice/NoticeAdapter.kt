/*
 * Binds each announcement to item_notice and opens it in NoticeDetailAc when tapped; the list is
 * set once, when the adapter is built.
 */
package com.jalromex.module_mine.notice

import com.jalromex.module_base.base_adapter.BaseBindingAdapter
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.ItemNoticeBinding

/**
 * The announcement list; a tap opens the announcement.
 */
class NoticeAdapter(data: List<NoticeBean>) :
    BaseBindingAdapter<NoticeBean, ItemNoticeBinding>(R.layout.item_notice) {

    init {
        setList(data)
        setOnItemClickListener { _, _, position -> NoticeDetailAc.launch(context, getItem(position)) }
    }

    override fun convert(holder: BaseBindingViewHolder<ItemNoticeBinding>, item: NoticeBean) {
        holder.databinding.setItem(item)
        // Binds at once, so a recycled row never shows the previous announcement for a frame.
        holder.databinding.executePendingBindings()
    }
}
