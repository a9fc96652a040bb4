/*
 * Declares the feedback detail binding as an abstract holder. The constructor stores one reference
 * per view of interest (type, reason, picture list, reply title, reply block, reply text) plus the
 * included top bar binding. A subclass supplies how a view model reaches those views.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_feed_back_detail: a sent feedback's type, text, pictures and reply.
 */
public abstract class AcFeedBackDetailBinding extends ViewDataBinding {
  public final android.widget.TextView etReason;
  public final android.widget.TextView etReplyReason;
  public final android.view.View flReplay;
  public final androidx.recyclerview.widget.RecyclerView rvList;
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;
  public final android.view.View tvReplyTitle;
  public final android.widget.TextView tvType;

  /**
   * Last view model handed to setViewModel, possibly null; a subclass reads it during a rebind to
   * feed the top bar.
   */
  @Bindable
  protected com.jalromex.module_base.base_ac.BaseTopBarViewModel mViewModel;

  protected AcFeedBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etReason, android.widget.TextView etReplyReason, android.view.View flReplay, androidx.recyclerview.widget.RecyclerView rvList, com.jalromex.module_base.databinding.TopBarBinding topBar, android.view.View tvReplyTitle, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.etReplyReason = etReplyReason;
    this.flReplay = flReplay;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvReplyTitle = tvReplyTitle;
    this.tvType = tvType;
  }

  /**
   * Accepts null as well as a view model; the subclass records it and schedules a rebind rather
   * than updating views at once.
   */
  public abstract void setViewModel(@Nullable com.jalromex.module_base.base_ac.BaseTopBarViewModel viewModel);
}
