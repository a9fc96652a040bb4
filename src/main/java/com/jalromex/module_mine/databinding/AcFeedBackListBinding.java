/*
 * Declares the abstract binding of the feedback list screen: fixed references to the list, the
 * refresh layout around it and the included top bar, set once in the constructor, plus a bindable
 * FeedBackListViewModel slot.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_feed_back_list: the user's feedback, pulled to refresh and paged.
 */
public abstract class AcFeedBackListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  /**
   * Read by the subclass on each rebind; only its toolbarViewModel reaches the layout.
   */
  @Bindable
  protected com.jalromex.module_mine.feedback.list.FeedBackListViewModel mViewModel;

  protected AcFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, com.jalromex.module_base.databinding.TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  /**
   * Null is accepted and clears the top bar's view model on the next rebind.
   */
  public abstract void setViewModel(@Nullable com.jalromex.module_mine.feedback.list.FeedBackListViewModel viewModel);
}
