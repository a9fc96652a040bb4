package com.jalromex.module_mine.discount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalromex.module_base.base_ac.BaseTopBarViewModel
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_util.MyToast
import com.jalromex.module_mine.R

/**
 * A discount message: its detail, its reading and the claim of the bonus it offers.
 */
class DiscountDetailViewModel(application: Application) :
    BaseTopBarViewModel<DiscountRepository>(application) {

    val noticeBean = MutableLiveData<NoticeBean>()

    val activeDetailLiveData = MutableLiveData<NoticeBean>()

    /** Set when a claim succeeded. */
    val activeWinningsLiveData = MutableLiveData<Any>()

    /** DiscountDetailAc closes when this is set; nothing on the detail page deletes a message. */
    val deleteLiveData = MutableLiveData<Any>()

    init {
        setTitleText(R.string.discount_msg_detail)
    }

    fun getDiscountMsgDetail(id: Long) {
        model.getDiscountMsgDetail(id, apiCallback(false) { r -> r.data?.let { activeDetailLiveData.postValue(it) } })
    }

    fun readDiscountMsg(id: String) {
        model.readDiscountMsg(id, apiCallback(false) {})
    }

    fun activeWinnings(activeId: Long) {
        model.activeWinnings(activeId, claimCallback())
    }

    fun backwater(activeId: Long, activeType: Int) {
        model.backwater(activeId, activeType, claimCallback())
    }

    fun receiveRoulette(activeId: Long) {
        model.receiveRoulette(activeId, claimCallback())
    }

    private fun claimCallback() = apiCallback<Any>(true) {
        if (it.code == 0) activeWinningsLiveData.postValue(Unit)
        else MyToast.makeText(getApplication(), it.errorMsg).show()
    }
}
