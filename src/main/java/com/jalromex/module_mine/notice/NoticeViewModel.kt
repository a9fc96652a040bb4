/*
 * Fetches the notice list through NoticeRepository and publishes it in noticeListLiveData.
 * Construction sets the title and starts a first request. getNotice can be called again, and its
 * optional callback decides whether a loading dialog shows and runs after a successful result.
 */
package com.jalromex.module_mine.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalromex.module_base.base_ac.BaseTopBarViewModel
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_mine.R
import com.jalromex.module_network.bean.ApiResponse
import com.jalromex.module_network.factory.ApiCallback

class NoticeViewModel(application: Application) :
    BaseTopBarViewModel<NoticeRepository>(application) {

    val noticeListLiveData = MutableLiveData<List<NoticeBean>>()

    init {
        setTitleText(R.string.notice_center)
        getNotice()
    }

    fun getNotice(successCallback: (() -> Unit)? = null) {
        model.getNotice(callback = object : ApiCallback<List<NoticeBean>>() {
            override fun onStart() {
                if (successCallback == null) {
                    onShowLoading()
                }
            }

            override fun onSuccess(t: ApiResponse<List<NoticeBean>>) {
                // postValue lets the result be set from whichever thread the callback runs on;
                // t.data may be null.
                noticeListLiveData.postValue(t.data)
                successCallback?.invoke()
                // Loading is hidden after every success, whether or not it was shown.
                onHideLoading()
            }

            override fun onError(throwable: Throwable) {
                // No callback is invoked here; failure is reported only through onRequestFailed.
                onRequestFailed()
            }
        })
    }
}
