/*
 * Lists one type of discount message in a pull-to-refresh list fed by DiscountViewModel. A refresh
 * asks for page 1 and a load-more for the next page. Each page comes back through msgLiveData and
 * either replaces or extends the adapter's list. The adapter's selection feeds the delete and read
 * handlers, and any change they cause reloads page 1.
 */
package com.jalromex.module_mine.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalromex.module_base.base_fg.BaseMvvmFg
import com.jalromex.module_base.constant.C
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.FgDiscountBinding
import com.jalromex.module_network.util.LiveDataBus

/**
 * One tab of the notice centre: the user's discount messages of one type ("1" bonuses, "0"
 * information). A message opens DiscountDetailAc; the selected ones can be deleted or marked read.
 */
class DiscountFg : BaseMvvmFg<FgDiscountBinding, DiscountViewModel>() {

    companion object {
        private const val TYPE = "type"

        /**
         * The type travels in the arguments bundle, which the framework restores when it
         * re-creates the fragment.
         */
        fun getFg(type: String): DiscountFg = DiscountFg().apply {
            arguments = Bundle().apply { putString(TYPE, type) }
        }
    }

    /**
     * Needs the arguments set by getFg; a bundle without the key gives "0".
     */
    private val type by lazy { requireArguments().getString(TYPE, "0") }

    private val adapter = DiscountAdapter()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_discount
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        binding.setEventHandlers(EventHandlersProxy())
        binding.rvNotice.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> DiscountDetailAc.launch(requireContext(), adapter.getItem(position)) }
        binding.cbSelectAll.setOnClickListener { adapter.selectAll(binding.cbSelectAll.isChecked) }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.listMsg(type, true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.listMsg(type, false) }
        viewModel.msgLiveData.observe(viewLifecycleOwner) { page ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            page ?: return@observe
            // A first page replaces the list and empties the selection, which could otherwise hold
            // messages no longer shown.
            if (page.first) {
                adapter.selected.clear()
                binding.cbSelectAll.isChecked = false
                adapter.setList(page.second)
            } else {
                adapter.addData(page.second)
            }
            // A short page ends paging: 20 messages leave load-more on, while 13 turn it off.
            binding.smartRefreshLayout.setNoMoreData(page.second.size < DiscountRepository.PAGE_SIZE)
        }
        // Deleting or reading changes the unread count (MainActivity reloads it) and the list.
        viewModel.changedLiveData.observe(viewLifecycleOwner) {
            LiveDataBus.get().with(C.REFRESH_COUNT).value = "refreshCount"
            viewModel.listMsg(type, true)
        }
        // DiscountDetailAc posts "onRefresh" after a claim.
        LiveDataBus.get().with("onRefresh").observe(viewLifecycleOwner) { viewModel.listMsg(type, true) }
        viewModel.listMsg(type, true)
    }

    inner class EventHandlersProxy {
        fun deleteMsg() {
            // Selected ids go out comma-joined, so 3 and 7 become "3,7"; an empty selection sends
            // nothing.
            if (adapter.selected.isNotEmpty()) viewModel.deleteMsg(adapter.selected.joinToString(","))
        }

        fun readMsg() {
            if (adapter.selected.isNotEmpty()) viewModel.readMsg(adapter.selected.joinToString(","))
        }
    }
}
