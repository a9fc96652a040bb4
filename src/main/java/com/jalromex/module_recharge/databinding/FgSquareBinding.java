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
 * The recharge tab: top bar, user name, balance (bound to viewModel.sumBalance) and channel list.
 */
public abstract class FgSquareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChannel;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.jalromex.module_recharge.recharge.RechargeViewModel mViewModel;

  protected FgSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvChannel,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChannel = rvChannel;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_recharge.recharge.RechargeViewModel viewModel);

  @Nullable
  public com.jalromex.module_recharge.recharge.RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgSquareBinding>inflateInternal(inflater, R.layout.fg_square, root, attachToRoot, component);
  }

  @NonNull
  public static FgSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgSquareBinding>inflateInternal(inflater, R.layout.fg_square, null, false, component);
  }

  /**
   * The view must have been inflated from fg_square.
   */
  public static FgSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgSquareBinding)bind(component, view, R.layout.fg_square);
  }
}
