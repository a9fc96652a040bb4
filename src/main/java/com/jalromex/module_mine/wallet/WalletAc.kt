/*
 * Runs a data-bound wallet screen whose layout calls ClickProxy to reload wallet data through the
 * view model or open a TurnBackDialog. Each wallet result posted to walletLiveData is shown as a
 * three-column grid of its child entries.
 */
package com.jalromex.module_mine.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalromex.module_base.base_ac.DataBindingConfig
import com.jalromex.module_base.base_ac.SimBaseMvvmAc
import com.jalromex.module_base.base_api.res_data.WalletBean
import com.jalromex.module_mine.BR
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.AcWalletBinding

class WalletAc : SimBaseMvvmAc<AcWalletBinding, WalletViewModel>() {

    companion object {
        fun launch(ctx: Context) {
            ctx.startActivity(Intent(ctx, WalletAc::class.java))
        }
    }

    inner class ClickProxy {
        fun refresh() {
            viewModel.getAllWallet(1)
        }

        fun turnBack() {

            TurnBackDialog(context, viewModel).show()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets both the view model and a ClickProxy, so its click bindings can reach
        // refresh and turnBack.
        return DataBindingConfig(R.layout.ac_wallet, BR.viewModel)
                .addBindingParam(BR.click, ClickProxy())
    }

    override fun statusBarDarkFont() = true

    override fun initViews() {
        super.initViews()
        tvTitle.setTextColor(resources.getColor(R.color.black_30333a))
        binding.topBar.topbar.setBackgroundColor(Color.WHITE)
        // The observer follows this activity's lifecycle.
        viewModel.walletLiveData.observe(this, object : Observer<WalletBean> {
            override fun onChanged(bean: WalletBean) {
                // Every new WalletBean gets a fresh layout manager and adapter, so the grid is
                // replaced whole rather than updated in place.
                binding.rvWallet.layoutManager = GridLayoutManager(this@WalletAc, 3)
                binding.rvWallet.adapter = WalletAdapter(bean.child)
            }
        })
    }
}
