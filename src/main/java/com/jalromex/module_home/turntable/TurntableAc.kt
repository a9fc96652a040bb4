/*
 * Shows the user's turntable spin count. initViews watches the view model's turntableLiveData,
 * writes each value into tvCount through the turntable_count format string, and then asks the view
 * model to load the info from the server. launch opens the page with a plain intent and no extras.
 */
package com.jalromex.module_home.turntable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalromex.module_base.base_ac.BaseMvvmAc
import com.jalromex.module_home.BR
import com.jalromex.module_home.R
import com.jalromex.module_home.databinding.AcTurntableBinding

/**
 * The turntable page: shows how many spins the server's turntable info gives the user.
 */
class TurntableAc : BaseMvvmAc<AcTurntableBinding, TurntableViewModel>() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TurntableAc::class.java))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_turntable
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        super.initViews()
        // A reply without data shows 0 spins.
        viewModel.turntableLiveData.observe(this) { bean ->
            binding.tvCount.text = getString(R.string.turntable_count, bean?.all_luckyCount ?: 0)
        }
        // This runs after the observer is in place, and the reply arrives later through
        // turntableLiveData rather than as a return value.
        viewModel.getTurntableInfo()
    }
}
