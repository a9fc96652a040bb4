/*
 * Holds the shown announcement for the layout and sets the page's title when built.
 */
package com.jalromex.module_mine.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalromex.module_base.base_ac.BaseModel
import com.jalromex.module_base.base_ac.BaseTopBarViewModel
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_mine.R

/**
 * The announcement that ac_notice_detail shows.
 */
class NoticeDetailViewModel(application: Application) : BaseTopBarViewModel<BaseModel>(application) {

    /**
     * Nothing here fills it; it stays empty until a value is set from outside.
     */
    val noticeBean = MutableLiveData<NoticeBean>()

    init {
        setTitleText(R.string.min_Announcement)
    }
}
