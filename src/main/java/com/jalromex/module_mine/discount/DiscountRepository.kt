package com.jalromex.module_mine.discount

import com.jalromex.module_base.base_ac.BaseModel
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_api.util.ApiUtil
import com.jalromex.module_base.viewmodel.BaseViewModel
import com.jalromex.module_network.bean.ApiResponse
import com.jalromex.module_network.factory.ApiCallback

/**
 * The user's discount messages (type "1" bonuses, "0" information) and the claims they offer.
 */
class DiscountRepository : BaseModel() {

    fun listDiscountMsg(type: String, page: Int, callback: ApiCallback<List<NoticeBean>>) {
        ApiUtil.getUserApi().listDiscountMsg(type, page, PAGE_SIZE).enqueue(callback)
    }

    /** ids: message ids, comma-separated. */
    fun deleteDiscountMsg(ids: String, callback: ApiCallback<Any>) {
        ApiUtil.getUserApi().deleteDiscountMsg(ids).enqueue(callback)
    }

    /** ids: message ids, comma-separated. */
    fun readDiscountMsg(ids: String, callback: ApiCallback<Any>) {
        ApiUtil.getUserApi().readDiscountMsg(ids).enqueue(callback)
    }

    fun getDiscountMsgDetail(id: Long, callback: ApiCallback<NoticeBean>) {
        ApiUtil.getUserApi().getDiscountMsgDetail(id).enqueue(callback)
    }

    fun activeWinnings(activeId: Long, callback: ApiCallback<Any>) {
        ApiUtil.getGameApi().activeWinnings(activeId).enqueue(callback)
    }

    fun backwater(activeId: Long, activeType: Int, callback: ApiCallback<Any>) {
        ApiUtil.getGameApi().backwater(activeId, activeType).enqueue(callback)
    }

    fun receiveRoulette(activeId: Long, callback: ApiCallback<Any>) {
        ApiUtil.getGameApi().receiveRoulette(activeId).enqueue(callback)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/**
 * A callback for this view model's requests: the loading dialog while [loading], a failed request
 * reported to the screen, and each reply handed to [success].
 */
fun <T> BaseViewModel<*>.apiCallback(loading: Boolean, success: (ApiResponse<T>) -> Unit) =
    object : ApiCallback<T>() {
        override fun onStart() {
            if (loading) onShowLoading()
        }

        override fun onSuccess(response: ApiResponse<T>) {
            if (loading) onHideLoading()
            success(response)
        }

        override fun onError(throwable: Throwable) {
            onRequestFailed()
        }
    }
