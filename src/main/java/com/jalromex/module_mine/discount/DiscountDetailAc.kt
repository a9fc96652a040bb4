/*
 * Shows one discount notice passed in the launching intent, labels and dims the claim button from
 * the notice's type and status codes, and sends claim requests to the view model. initViews first
 * sets the button from the intent's notice, then requests the full detail, whose response
 * refreshes the text, batch period, amount and optional table. A winnings result marks the message
 * read, relabels the button, may show a dialog and broadcasts "onRefresh". A delete result also
 * broadcasts "onRefresh" and then closes the screen. The claimed flag and the status checks in the
 * click handler together decide whether a click sends anything.
 */
package com.jalromex.module_mine.discount

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalromex.module_base.base_ac.DataBindingConfig
import com.jalromex.module_base.base_ac.SimBaseMvvmAc
import com.jalromex.module_base.base_api.res_data.NoticeBean
import com.jalromex.module_base.base_util.StringUtils
import com.jalromex.module_base.constant.C
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.AcDiscountDetailBinding
import com.jalromex.module_mine.dialog.ReceivedDialog
import com.jalromex.module_network.util.LiveDataBus

/**
 * 优惠详情
 */
class DiscountDetailAc : SimBaseMvvmAc<AcDiscountDetailBinding, DiscountDetailViewModel>() {

    /**
     * launch stores the notice as a parcelable extra under BEAN. noticeBean reads it back lazily
     * and is null if the activity starts without that extra.
     */
    companion object {
        const val BEAN = "BEAN"
        fun launch(ctx: Context, noticeBean: NoticeBean) {
            ctx.startActivity(Intent(ctx, DiscountDetailAc::class.java).apply {
                putExtra(BEAN, noticeBean)
            })
        }
    }

    private var receivedDialog: ReceivedDialog? = null
    private var isDel = true
    /**
     * Set once a winnings result arrives, after which the click handler sends no further requests.
     */
    var claimed = false
    /**
     * Types listed here claim through backwater instead of activeWinnings. For example, type 14
     * with active_status 0 calls backwater(id, 14).
     */
    val types = arrayOf(13, 14, 16, 20)
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.ac_discount_detail, BR.viewModel)

    val noticeBean by lazy {
        intent.getParcelableExtra<NoticeBean>(DiscountDetailAc.BEAN)
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()
        setWhiteTopBar()
        viewModel.noticeBean.postValue(noticeBean)
        // Posts to the REFRESH_COUNT bus key each time the screen is opened.
        LiveDataBus.get().with(C.REFRESH_COUNT).value = "refreshCount"
        binding.rvList.adapter = discountAdapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Type 15 claims only when award_status is 0. Other types claim only when active_status is
        // 0, so type 5 with status 0 calls activeWinnings, and type 5 with status 3 sends nothing.
        binding.btnPost.setOnClickListener {
            if (!claimed) {
                noticeBean?.let {
                    if (it.active_type == 15) {
                        if (it.award_status == 0)
                            viewModel.receiveRoulette(it.active_id)
                        } else {
                        if (it.active_status == 0) {
                            if (types.contains(it.active_type)) {
                                viewModel.backwater(it.active_id, it.active_type)
                            } else {
                                viewModel.activeWinnings(it.active_id)
                            }
                        }

                    }
                }
            }
        }
        // The initial label comes from the launch notice. Passing false keeps the button at full
        // alpha and leaves the message unread.
        noticeBean?.let {
            binding.tvContent.text = it.content?.replace("<br>", "\n")
            if (it.active_type == 15) {
                when (it.award_status) {
                    0 -> setDisable(getString(R.string.Receive), false)
                    1 -> setDisable(getString(R.string.Received))
                    else -> setDisable("")
                }
            } else {
                // A status of -1 hides both the button and the amount row.
                if (it.active_status == -1) {
                    binding.btnPost.visibility = View.GONE
                    binding.llShowGold.visibility = View.GONE
                } else if (types.contains(it.active_type)) {
                    when (it.active_status) {
                        0 -> setDisable(getString(R.string.Bonus_Claimed), false)
                        1 -> setDisable(getString(R.string.Claimed))
                        else -> setDisable("")
                    }
                } else {
                    // Status 2 reads as expired. Any other status, 0 included, shows Bonus_Claimed
                    // at full alpha.
                    when (it.active_status) {
                        1 -> setDisable(getString(R.string.Claimed))
                        2 -> setDisable(getString(R.string.Bonus_Expired))
                        else -> {
                            setDisable(getString(R.string.Bonus_Claimed), false)
                        }
                    }
                }
            }
            // The response to this request arrives in activeDetailLiveData.
            viewModel.getDiscountMsgDetail(it.id)
        }
        viewModel.deleteLiveData.observe(this) {
            LiveDataBus.get().with("onRefresh").value = "onRefresh"
            finish()
        }
        // The detail replaces the view model's notice, but this activity's noticeBean stays the
        // intent copy. Clicks and labels therefore still use the launch values.
        viewModel.activeDetailLiveData.observe(this) {
            viewModel.noticeBean.postValue(it)
            binding.tvContent.text = it.content?.replace("<br>", "\n")
            // Backwater types 1, 2 and 3 fill a daily, weekly or monthly format string with
            // batch_time. Any other type leaves the line blank.
            val str = when (it.backwater_type) {
                1 -> getString(R.string.water_daily).format(it.batch_time)
                2 -> getString(R.string.water_weekly).format(it.batch_time)
                3 -> getString(R.string.water_monthly).format(it.batch_time)
                else -> ""
            }
            binding.tvBatchTime.text = str
            // A non-empty amount is shown here, and the winnings dialog later reads it from this
            // view.
            if (StringUtils.isEmpty(it.give_amount))
                binding.llShowGold.visibility = View.GONE
            else
                binding.tvGiveAmount.text = it.give_amount
            // A non-empty list shows the table instead of the text. addData appends to whatever
            // the adapter already holds.
            it.content_list?.let { data ->
                if (data.isNotEmpty()) {
                    binding.llTable.visibility = View.VISIBLE
                    binding.tvContent.visibility = View.GONE
                    discountAdapter.addData(data)
                } else {
                    binding.llTable.visibility = View.GONE
                    binding.tvContent.visibility = View.VISIBLE
                }
            } ?: let {
                binding.llTable.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
            }
        }


        // For type 15 no dialog is built, so receivedDialog stays null and show() does nothing on
        // that path.
        viewModel.activeWinningsLiveData.observe(this) {
            noticeBean?.let {
                viewModel.readDiscountMsg(it.id.toString())
                isDel = true
                if (it.active_type == 15) {
                    setDisable(getString(R.string.Received))
                } else {
                    receivedDialog =
                        ReceivedDialog(this, binding.tvGiveAmount.text.toString(), true)
                    setDisable(getString(R.string.Claimed))
                }
            }
            receivedDialog?.show()
            claimed = true
            LiveDataBus.get().with("onRefresh").value = "onRefresh"
        }
    }

    /**
     * Disabling also marks the message read and dims the button to half alpha; it stays clickable,
     * so the claim guard is the claimed flag and the status checks.
     */
    private fun setDisable(txt: String, isDisable: Boolean = true) {
        if (isDisable) {
            noticeBean?.let {
                viewModel.readDiscountMsg(it.id.toString())
            }
            // Nothing here restores alpha, so a button dimmed once stays dimmed if it is later
            // relabelled with isDisable false.
            binding.btnPost.alpha = 0.5f
        }
        binding.btnPost.text = txt
    }

    /**
     * Created on first access, when initViews attaches it to rvList.
     */
    private val discountAdapter: DiscountDetailAdapter by lazy {
        DiscountDetailAdapter()
    }
}
