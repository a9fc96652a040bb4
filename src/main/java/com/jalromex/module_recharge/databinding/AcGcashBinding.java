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
 * The online pay screen: top bar, the channel group's name and its pay options.
 */
public abstract class AcGcashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @Bindable
  protected com.jalromex.module_recharge.gcash.GCashViewModel mViewModel;

  protected AcGcashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_recharge.gcash.GCashViewModel viewModel);

  @Nullable
  public com.jalromex.module_recharge.gcash.GCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcGcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcGcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcGcashBinding>inflateInternal(inflater, R.layout.ac_gcash, root, attachToRoot, component);
  }

  @NonNull
  public static AcGcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcGcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcGcashBinding>inflateInternal(inflater, R.layout.ac_gcash, null, false, component);
  }

  /**
   * The view must have been inflated from ac_gcash.
   */
  public static AcGcashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcGcashBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcGcashBinding)bind(component, view, R.layout.ac_gcash);
  }
}
