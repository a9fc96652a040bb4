/*
 * Declares the abstract binding of the feedback success screen: the included top bar and the view
 * behind the return button, both set once, plus a bindable view model slot for the bar.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_feed_back_success: the thanks and the button back.
 */
public abstract class AcFeedBackSuccessBinding extends ViewDataBinding {
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;
  public final android.view.View tvFeedBack;

  /**
   * Shared base view model type; only its toolbarViewModel is read when binding.
   */
  @Bindable
  protected com.jalromex.module_base.base_ac.BaseTopBarViewModel mViewModel;

  protected AcFeedBackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_base.databinding.TopBarBinding topBar, android.view.View tvFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvFeedBack = tvFeedBack;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_base.base_ac.BaseTopBarViewModel viewModel);
}
