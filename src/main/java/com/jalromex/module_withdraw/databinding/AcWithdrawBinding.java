/*
 * Declares the abstract withdraw-screen binding: the views reached by id and two bindable
 * variables, the event handlers and the view model. AcWithdrawBindingImpl passes the views in
 * through the constructor, taken from the array it maps from the inflated layout. It also
 * implements the two setters, which store into the protected fields.
 */
package com.jalromex.module_withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_withdraw: name, balance and turnover, the chosen bank and the bank list, the
 * amount with its tip, and the buttons of WithdrawEvent.
 */
public abstract class AcWithdrawBinding extends ViewDataBinding {
  /**
   * The bank card row; the implementation makes a tap on it call selectBank.
   */
  @NonNull
  public final android.widget.LinearLayout cdBankInfo;

  /**
   * Amount entry; the binding neither sets nor reads its text.
   */
  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final android.widget.ImageView ivPoint;

  /**
   * A TextView despite its name; a tap on it calls addBank.
   */
  @NonNull
  public final android.widget.TextView llAdd;

  @NonNull
  public final android.widget.LinearLayout llHit;

  /**
   * Bank account list; the binding sets no adapter or data on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectBack;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvAccountName;

  @NonNull
  public final android.widget.TextView tvBank;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Submit button; a tap on it calls post.
   */
  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvRealMoney;

  /**
   * Setting it triggers no rebind, because only the click listeners read it.
   */
  @Bindable
  protected com.jalromex.module_withdraw.withdraw.WithdrawAc.WithdrawEvent mEventHandlers;

  /**
   * Source of the four text fields the implementation binds; setting it schedules a rebind.
   */
  @Bindable
  protected com.jalromex.module_withdraw.withdraw.WithdrawAcViewModel mViewModel;

  /**
   * Each view is cast from the array that mapBindings fills, at the slot the implementation picks.
   * _localFieldCount is the number of observable fields watched: 4 for this layout.
   */
  protected AcWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cdBankInfo, android.widget.EditText etMoney,
      android.widget.ImageView ivPoint, android.widget.TextView llAdd,
      android.widget.LinearLayout llHit, androidx.recyclerview.widget.RecyclerView rvSelectBack,
      android.widget.TextView tvAccount, android.widget.TextView tvAccountName,
      android.widget.TextView tvBank, android.widget.TextView tvMsg, android.widget.TextView tvName,
      android.widget.TextView tvPost, android.widget.TextView tvRealMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdBankInfo = cdBankInfo;
    this.etMoney = etMoney;
    this.ivPoint = ivPoint;
    this.llAdd = llAdd;
    this.llHit = llHit;
    this.rvSelectBack = rvSelectBack;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvRealMoney = tvRealMoney;
  }

  public abstract void setEventHandlers(@Nullable com.jalromex.module_withdraw.withdraw.WithdrawAc.WithdrawEvent eventHandlers);

  public abstract void setViewModel(@Nullable com.jalromex.module_withdraw.withdraw.WithdrawAcViewModel viewModel);
}
