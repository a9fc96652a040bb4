package com.jalromex.module_mine.discount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_util.MyToast
import com.jalromex.module_base.viewmodel.BaseViewModel
import com.jalromex.module_network.bean.ApiResponse
import com.jalromex.module_network.factory.ApiCallback

/**
 * One type of the user's discount messages, page by page, and the deleting and reading of the
 * selected ones.
 */
class DiscountViewModel(application: Application) : BaseViewModel<DiscountRepository>(application) {

    /** A loaded page: true for the first one, and its messages; null when the load failed. */
    val msgLiveData = MutableLiveData<Pair<Boolean, List<NoticeBean>>?>()

    /** Set once selected messages were deleted or marked read. */
    val changedLiveData = MutableLiveData<String>()

    private var page = 1

    fun listMsg(type: String, isRefresh: Boolean) {
        val next = if (isRefresh) 1 else page + 1
        model.listDiscountMsg(type, next, object : ApiCallback<List<NoticeBean>>() {
            override fun onStart() {
            }

            override fun onSuccess(response: ApiResponse<List<NoticeBean>>) {
                page = next
                msgLiveData.postValue(Pair(isRefresh, response.data ?: emptyList()))
            }

            override fun onError(throwable: Throwable) {
                msgLiveData.postValue(null)
            }
        })
    }

    fun deleteMsg(ids: String) {
        model.deleteDiscountMsg(ids, apiCallback(true) {
            if (it.code == 0) changedLiveData.postValue(ids)
            else MyToast.makeText(getApplication(), it.errorMsg).show()
        })
    }

    fun readMsg(ids: String) {
        model.readDiscountMsg(ids, apiCallback(true) { changedLiveData.postValue(ids) })
    }
}
