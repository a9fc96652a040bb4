/*
 * Declares the abstract notice detail binding: one fixed field for the included top bar and a
 * bindable NoticeDetailViewModel slot. The three text views are held privately by the subclass.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_notice_detail: the title, date and content of viewModel.noticeBean.
 */
public abstract class AcNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  /**
   * Supplies both the notice LiveData and the toolbar view model.
   */
  @Bindable
  protected com.jalromex.module_mine.notice.NoticeDetailViewModel mViewModel;

  protected AcNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_base.databinding.TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.notice.NoticeDetailViewModel viewModel);
}
