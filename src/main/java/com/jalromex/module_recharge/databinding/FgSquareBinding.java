/*
 * Holds the handles of a layout with a channel list, a name text view and the included top bar,
 * plus the RechargeViewModel that a subclass binds. The subclass binds the balance text, which has
 * no public handle here.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fg_square: user name, balance (viewModel.sumBalance) and channels.
 */
public abstract class FgSquareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChannel;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Nullable; a subclass observes its sumBalance and passes its toolbarViewModel to the bar.
   */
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
}
