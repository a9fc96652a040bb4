package com.jalromex.module_recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_recharge.R;

/**
 * The automatic recharge screen: top bar, the channel's name, the user's bank account, the amount
 * and the pay button.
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

  @Nullable
  public com.jalromex.module_recharge.gcash.GCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAutoBinding>inflateInternal(inflater, R.layout.ac_auto, root, attachToRoot, component);
  }

  @NonNull
  public static AcAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcAutoBinding>inflateInternal(inflater, R.layout.ac_auto, null, false, component);
  }

  /**
   * The view must have been inflated from ac_auto.
   */
  public static AcAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAutoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAutoBinding)bind(component, view, R.layout.ac_auto);
  }
}
