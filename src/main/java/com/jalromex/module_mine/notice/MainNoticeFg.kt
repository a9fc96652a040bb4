/*
 * Hosts a web page inside a main-screen fragment, under a status-bar spacer and a title bar that
 * shows the user's balance. initViews sizes the spacer and builds a share-page URL that carries
 * the current token and language. It then gets a web fragment through ARouter, adds it into the
 * container and wires the title bar. The balance moves through LiveDataBus: a refresh tap
 * publishes "refreshAmount", and values published on "updateAmount" are written into the title.
 * When the fragment becomes visible again, it reapplies the status bar and publishes "webReload".
 */
package com.jalromex.module_mine.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jalromex.module_base.base_fg.BaseMvvmFg
import com.jalromex.module_base.base_util.RouterUtil
import com.jalromex.module_base.base_util.StatusBarUtils
import com.jalromex.module_base.database.MMkvHelper
import com.jalromex.module_base.widget.CommonTitleView
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.FgMainNoticeBinding
import com.jalromex.module_mine.discount.DiscountFg
import com.jalromex.module_network.api2.RetrofitCreateHelper
import com.jalromex.module_network.util.LiveDataBus

class MainNoticeFg : BaseMvvmFg<FgMainNoticeBinding, NoticeViewModel>() {

    private val titles = arrayOf(R.string.attachment, R.string.min_information, R.string.min_Announcement)
    private val fragments = arrayOf(
        DiscountFg.getFg("1"),
        DiscountFg.getFg("0"),
        NoticeFg()
    )

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fg_main_notice;
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }


    override fun initViews() {
        super.initViews()
        // The spacer's height is set to the status bar height so the content below starts under
        // the system bar. The cast assumes that vBar's parent is a LinearLayout.
        val layoutParams = binding.vBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = StatusBarUtils.getStatusBarHeight(activity)
        binding.vBar.setBackgroundColor(resources.getColor(R.color.black_111845))

        // The token and language are read once here, so the URL keeps the values that were present
        // when the view was set up.
        val webUrl =
            "https://www.app.example/pages/sharePage/index?token=${RetrofitCreateHelper.TOKEN}&isapp=1&lang=${RetrofitCreateHelper.LANGUAGE}"
        // The route must resolve to a Fragment, and isMain is passed through to it. The cast below
        // fails if navigation returns anything else or null.
        val fragment =
            ARouter.getInstance().build("/module_web/CommonWeb")
                .withString("parameter", webUrl)
                .withBoolean("isMain", true)
                .navigation()
        setFragment(fragment as Fragment)
        initTopTitle()
    }

    private fun setFragment(fragment: Fragment) {
        // The web fragment is added into fl_container1 through the activity's fragment manager.
        // commit schedules the transaction rather than running it at once.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fl_container1, fragment)
            .commit()
    }

    private fun initTopTitle() {
        binding.topTitle.showTopTitleView(true)


        // Shows the balance cached in MMkvHelper until a newer value arrives on updateAmount.
        binding.topTitle.setMoney(MMkvHelper.getInstance().amount)

        binding.topTitle.topTitleCallback = object : CommonTitleView.TopTitleCallback {
            override fun onLoginClick() {
                RouterUtil.launchLogin()
            }

            override fun onRegisterClick() {
                RouterUtil.launchRegister()
            }

            override fun onRefreshBalance() {
                // Only signals a refresh; the new balance comes back through the updateAmount
                // observer below.
                LiveDataBus.get().with("refreshAmount").value = "1"
            }
        }

        // Observed with this fragment as lifecycle owner, so updates reach the title only while it
        // is started, and they stop once it is destroyed.
        LiveDataBus.get().with("updateAmount", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(t: String) {
                    binding.topTitle.setMoney(t)
                }
            })
    }

    /**
     * Called when the fragment is shown or hidden, for example on tab switches; only the shown
     * case acts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            initImmersionBar()
            LiveDataBus.get().with("webReload").value = ""
        }
    }


    override fun immersionBar(): Boolean {
        return false
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

}
