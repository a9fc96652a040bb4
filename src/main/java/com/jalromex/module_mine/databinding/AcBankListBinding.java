/*
 * Typed binding for the bank account list screen. It exposes the RecyclerView, the add TextView
 * and the included top bar's binding, with a bindable BankViewModel slot that the Impl uses only
 * for the top bar.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_bank_list: the user's bank accounts and the add button.
 */
public abstract class AcBankListBinding extends ViewDataBinding {
  /**
   * No adapter or items are bound to it by the binding, so whatever fills the list must do so in
   * code.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBank;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * Set through setViewModel in the Impl, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected com.jalromex.module_mine.bank.BankViewModel mViewModel;

  protected AcBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBank,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBank = rvBank;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.bank.BankViewModel viewModel);
}
