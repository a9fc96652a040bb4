/*
 * Declares the view fields and the view model slot for the notice screen layout. It also offers
 * static factories that inflate or bind that layout and return the concrete binding. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart then calls inflateInternal or bind with R.layout.fg_main_notice.
 */
package com.jalromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.widget.CommonTitleView;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.notice.NoticeViewModel;

@SuppressWarnings("unchecked")
public abstract class FgMainNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final CommonTitleView topTitle;

  @NonNull
  public final View vBar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  protected FgMainNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer1, CommonTitleView topTitle, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer1 = flContainer1;
    this.topTitle = topTitle;
    this.vBar = vBar;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgMainNoticeBinding>inflateInternal(inflater, R.layout.fg_main_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FgMainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgMainNoticeBinding>inflateInternal(inflater, R.layout.fg_main_notice, null, false, component);
  }

  @NonNull
  public static FgMainNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMainNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding that matches fg_main_notice, the layout id
    // passed here.
    return (FgMainNoticeBinding)bind(component, view, R.layout.fg_main_notice);
  }
}
