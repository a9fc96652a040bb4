/*
 * Holds the handles of a layout with a list, a subtitle text view and the included top bar, plus
 * the GCashViewModel that a subclass binds. The constructor fixes the handles; binding them to
 * data is left to the subclass.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_gcash: the channel group's name and its pay options.
 */
public abstract class AcGcashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * Nullable; a subclass reads it to fill the top bar.
   */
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
}
