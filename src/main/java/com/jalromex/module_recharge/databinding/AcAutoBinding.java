/*
 * Declares the view handles and the bindable view model of one screen layout: an editable amount
 * field, three text views and the included top bar binding. A subclass constructor hands all of
 * them in, and they stay fixed from then on. The subclass supplies setViewModel and all the
 * binding logic.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_auto: channel name, bank account, amount and pay button.
 */
public abstract class AcAutoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvBank;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPay;

  /**
   * A subclass reads it to pass its toolbarViewModel to the top bar; null is allowed and is handed
   * on to the bar as null.
   */
  @Bindable
  protected com.jalromex.module_recharge.gcash.GCashViewModel mViewModel;

  protected AcAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etMoney,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvBank,
      android.widget.TextView tvName,
      android.widget.TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.topBar = topBar;
    this.tvBank = tvBank;
    this.tvName = tvName;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_recharge.gcash.GCashViewModel viewModel);
}
