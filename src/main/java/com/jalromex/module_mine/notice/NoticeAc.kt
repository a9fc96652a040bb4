/*
 * Shows a tabbed screen of three list pages: two DiscountFg instances built with "1" and "0", and
 * a NoticeFg. A FragmentStatePagerAdapter serves the pages from the fragments array and their tab
 * labels from titles at the same index. The tab layout takes its tabs from that adapter.
 */
package com.jalromex.module_mine.notice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalromex.module_base.base_ac.BaseMvvmAc
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.AcNoticeBinding
import com.jalromex.module_mine.discount.DiscountFg

class NoticeAc : BaseMvvmAc<AcNoticeBinding, NoticeViewModel>() {
    companion object {
        fun launch(ctx: Context) {
            ctx.startActivity(Intent(ctx, NoticeAc::class.java))
        }
    }

    /**
     * titles and fragments are matched by index, so they must keep the same length and order.
     */
    private val titles = arrayOf(R.string.attachment, R.string.min_information, R.string.min_Announcement)
    private val fragments = arrayOf(
        DiscountFg.getFg("1"),
        DiscountFg.getFg("0"),
        NoticeFg()
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_notice;
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun initViews() {
        super.initViews()
        tvTitle.setTextColor(resources.getColor(R.color.black_30333a))
        binding.topBar.topbar.setBackgroundColor(Color.WHITE)
        ivRight.setImageResource(R.mipmap.ic_search)
        ivRight.visibility = View.GONE
        // With three pages, a limit of 3 keeps every page alive once it is created, instead of
        // destroying and recreating pages while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return getString(titles[position])
            }
        }
        // Must run after the adapter is set, since the tabs are built from getCount and
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }
}
