/*
 * Declares the abstract notice centre binding: fixed references to the tab strip, the page pager
 * and the included top bar, plus a bindable NoticeViewModel slot whose setter a subclass
 * implements.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_notice: top bar, tabs and pages of the notice centre.
 */
public abstract class AcNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setViewModel runs; the subclass reads its toolbarViewModel for the bar on each
   * rebind.
   */
  @Bindable
  protected com.jalromex.module_mine.notice.NoticeViewModel mViewModel;

  protected AcNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Marks the view model dirty and requests a rebind in the subclass; the views change only when
   * that rebind runs.
   */
  public abstract void setViewModel(@Nullable com.jalromex.module_mine.notice.NoticeViewModel viewModel);
}
