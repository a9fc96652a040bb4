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
 * The recharge records screen: top bar, the chosen date range, the refreshable list and the mask
 * shown under the date popup.
 */
public abstract class AcRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvTitleDate;

  @NonNull
  public final android.view.View vMasked;

  @Bindable
  protected com.jalromex.module_recharge.record.RechargeRecordViewModel mViewModel;

  protected AcRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvTitleDate,
      android.view.View vMasked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
    this.tvTitleDate = tvTitleDate;
    this.vMasked = vMasked;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_recharge.record.RechargeRecordViewModel viewModel);

  @Nullable
  public com.jalromex.module_recharge.record.RechargeRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcRechargeRecordBinding>inflateInternal(inflater, R.layout.ac_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static AcRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcRechargeRecordBinding>inflateInternal(inflater, R.layout.ac_recharge_record, null, false, component);
  }

  /**
   * The view must have been inflated from ac_recharge_record.
   */
  public static AcRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcRechargeRecordBinding)bind(component, view, R.layout.ac_recharge_record);
  }
}
