/*
 * Typed handles on a wallet row's name and balance texts. No expression binds to them, so their
 * values are set by whoever holds the binding.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_wallet: a wallet's name and balance.
 */
public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }
}
