/*
 * Typed binding for the add-bank screen. It exposes the bank Spinner, the name and account
 * EditTexts, the save TextView and the included top bar's own binding, plus a bindable
 * BankViewModel slot. The Impl subclass supplies the views and reads the view model only to feed
 * the top bar.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_bank_add: bank, holder's name, account number and the save button.
 */
public abstract class AcBankAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.Spinner spBank;

  /**
   * This is the included layout's binding, not a view; its bindings are run from this binding's
   * executeBindings.
   */
  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Set through setViewModel in the Impl, which also marks the binding dirty.
   */
  @Bindable
  protected com.jalromex.module_mine.bank.BankViewModel mViewModel;

  protected AcBankAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAccount,
      android.widget.EditText etName,
      android.widget.Spinner spBank,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.spBank = spBank;
    this.topBar = topBar;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.bank.BankViewModel viewModel);
}
