/*
 * Holds the handles of a record list layout: a RecyclerView inside a SmartRefreshLayout, a date
 * text view, a plain overlay view and the included top bar. It also holds the
 * RechargeRecordViewModel that a subclass binds. Each handle is final and is set once by the
 * constructor.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_recharge_record: date range, refreshable list and the mask under the date popup.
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

  /**
   * The parameters follow field names, not slot numbers; the subclass casts each slot to the type
   * listed here, so a slot that moves in the layout must be moved here too.
   */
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
}
