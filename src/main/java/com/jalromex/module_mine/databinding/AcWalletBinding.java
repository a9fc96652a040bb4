/*
 * Declares the base binding for the wallet page: the wallet RecyclerView, the included top bar's
 * binding, and two bindable variables, a click proxy for the buttons and a view model. The
 * subclass implements both setters.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_wallet: the wallets grid with its refresh and recall buttons.
 */
public abstract class AcWalletBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rvWallet;
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  /**
   * Read when a click arrives, so replacing it takes effect on the next click without a rebind.
   */
  @Bindable
  protected com.jalromex.module_mine.wallet.WalletAc.ClickProxy mClick;

  @Bindable
  protected com.jalromex.module_mine.wallet.WalletViewModel mViewModel;

  protected AcWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvWallet, com.jalromex.module_base.databinding.TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWallet = rvWallet;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable com.jalromex.module_mine.wallet.WalletAc.ClickProxy click);

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.wallet.WalletViewModel viewModel);
}
