/*
 * Shows one notice that is passed in as a Parcelable extra. launch puts the NoticeBean under BEAN.
 * initViews hands it to the view model, whose noticeBean LiveData the layout binds through
 * BR.viewModel.
 */
package com.jalromex.module_mine.notice

import android.content.Context
import android.content.Intent
import com.jalromex.module_base.base_ac.DataBindingConfig
import com.jalromex.module_base.base_ac.SimBaseMvvmAc
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.AcNoticeDetailBinding

class NoticeDetailAc : SimBaseMvvmAc<AcNoticeDetailBinding, NoticeDetailViewModel>() {
    /**
     * Read lazily from the intent on first use; it is null when the extra is absent.
     */
    private val noticeBean: NoticeBean? by lazy { intent.getParcelableExtra<NoticeBean>(BEAN) }

    companion object {
        const val BEAN = "BEAN"
        fun launch(ctx: Context, noticeBean: NoticeBean) {
            val intent = Intent(ctx, NoticeDetailAc::class.java)
            intent.putExtra(BEAN, noticeBean)
            ctx.startActivity(intent)
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ac_notice_detail, BR.viewModel);
    }

    override fun initViews() {
        super.initViews()
        setWhiteTopBar()
        // postValue delivers on the main thread later, so the bound views are filled after this
        // call returns.
        viewModel.noticeBean.postValue(noticeBean)
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }
}
