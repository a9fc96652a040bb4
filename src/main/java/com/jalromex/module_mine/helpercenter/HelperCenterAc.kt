/*
 * Shows a help-center screen with a version line and six entries that each open a full-screen web
 * page. The layout is bound to the view model and to a ClickProxy instance. Each tap passes a
 * position to ClickProxy.click, which picks the page and appends the current language.
 */
package com.jalromex.module_mine.helpercenter

import android.content.Context
import android.content.Intent
import com.jalromex.module_base.base_ac.DataBindingConfig
import com.jalromex.module_base.base_ac.SimBaseMvvmAc
import com.jalromex.module_base.base_util.AppUtil
import com.jalromex.module_base.base_util.RouterUtil
import com.jalromex.module_base.base_util.SPUtil
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.AcHelperCenterBinding
import com.jalromex.module_network.api2.RetrofitCreateHelper

class HelperCenterAc : SimBaseMvvmAc<AcHelperCenterBinding, HelperCenterViewModel>() {
    companion object {
        fun launch(ctx: Context) {
            ctx.startActivity(Intent(ctx, HelperCenterAc::class.java))
        }
    }


    override fun initViews() {
        super.initViews()
        setWhiteTopBar()
        topBar.elevation = 0f
        // Reads the stored VERSION value, defaulting to an empty string; the cast assumes the
        // stored value is a String.
        val version = SPUtil.get(application, "VERSION", "") as String
        // With app version 1.2.0 and VERSION "1.3.1" this builds "V1.2.0 : H1.3.1@" followed by
        // the value of AppUtil.getMacAddress. When VERSION is empty, the app version fills both
        // slots and the text starts "V1.2.0 : H1.2.0@".
        binding.tvVersion.text =
            "V" + AppUtil.getVersion(this) + " : H" + version.ifEmpty { AppUtil.getVersion(this) } + "@" +
                    AppUtil.getMacAddress(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ac_helper_center, BR.viewModel)
            .addBindingParam(BR.click, ClickProxy())
    }


    inner class ClickProxy {
        fun click(position: Int) {
            // Positions 0 to 5 each open one help page in a full-screen web view, with lang set to
            // RetrofitCreateHelper.LANGUAGE as read at tap time. Any other position does nothing.
            when (position) {
                0 -> {

                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/deposits?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
                1 -> {
                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/withdrawals?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
                2 -> {
                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/FAQs?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
                3 -> {
                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/userPolicy?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
                4 -> {
                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/privacyPolicy?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
                5 -> {
                    RouterUtil.launchFullWeb("https://www.app.example/pages/help/about/others?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE)
                }
            }
        }
    }
}
