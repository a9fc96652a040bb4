/*
 * Declares the base binding for the announcement fragment: a RecyclerView and a
 * SmartRefreshLayout, plus a bindable view model. The views are final and assigned once in the
 * constructor, and the subclass implements setViewModel.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fg_notice: the refreshable announcement list.
 */
public abstract class FgNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotice;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The implementing class stores it without binding any view to it.
   */
  @Bindable
  protected com.jalromex.module_mine.notice.NoticeViewModel mViewModel;

  protected FgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNotice,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.notice.NoticeViewModel viewModel);
}
