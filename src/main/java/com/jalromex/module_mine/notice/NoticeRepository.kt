/*
 * One call: it enqueues the announcement request and leaves the reply to the caller's callback.
 */
package com.jalromex.module_mine.notice

import com.jalromex.module_base.base_ac.BaseModel
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_api.util.ApiUtil
import com.jalromex.module_network.factory.ApiCallback

/**
 * The announcements of the notice centre.
 */
class NoticeRepository : BaseModel() {

    /**
     * Asks for the list without any page arguments.
     */
    fun getNotice(callback: ApiCallback<List<NoticeBean>>) {
        ApiUtil.getUserApi().getNotice().enqueue(callback)
    }
}
