/*
 * Lists notices from NoticeViewModel in a RecyclerView, with pull-to-refresh and loading, empty
 * and error states. initViews starts a request under the loading state. The list observer shows
 * the empty state for a null or empty result, and otherwise sets a new NoticeAdapter. A failed
 * request shows the error state, and its retry runs the same initial load again.
 */
package com.jalromex.module_mine.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_fg.BaseMvvmFg
import com.jalromex.module_base.loadsir.EmptyDiscountsCallback
import com.jalromex.module_base.loadsir.ErrorCallback
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.FgNoticeBinding

class NoticeFg : BaseMvvmFg<FgNoticeBinding, NoticeViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fg_notice
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Passing a callback makes the view model skip its loading dialog. The refresh
            // animation ends when the callback runs on success, or in requestFailed on failure.
            viewModel.getNotice { binding.smartRefreshLayout.finishRefresh() }
        }
        // The load starts before the observer is attached, but LiveData still delivers the latest
        // value once the observer becomes active.
        initData()
        initObservers()
    }

    private fun initObservers() {
        viewModel.noticeListLiveData.observe(this, object : Observer<List<NoticeBean>> {
            override fun onChanged(t: List<NoticeBean>?) {
                // A null list, for example when the response has no data, is treated the same as
                // an empty one.
                if (t.isNullOrEmpty()) {
                    showEmpty(EmptyDiscountsCallback::class.java)
                } else {
                    showSuccess()
                    // A new layout manager and adapter are set on every update, so each result
                    // replaces the previous list instead of merging into it.
                    binding.rvNotice.layoutManager = LinearLayoutManager(context)
                    binding.rvNotice.adapter = NoticeAdapter(t)
                }
            }
        })
    }

    override fun requestFailed() {
        super.requestFailed()
        showEmpty(ErrorCallback::class.java)
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun onRetryBtnClick() {
        initData()
    }

    private fun initData() {
        // Shows the loading state over rvNotice until a result or a failure replaces it.
        showLoading(binding.rvNotice)
        viewModel.getNotice()

    }


}
