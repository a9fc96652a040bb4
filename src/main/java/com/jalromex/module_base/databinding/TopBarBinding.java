/*
 * Gives screens typed access to the views of the top_bar layout and to the model it binds. The
 * static inflate and bind methods let ViewDataBinding build the concrete binding for
 * R.layout.top_bar. setToolbarViewModel is left abstract; it is where that concrete binding stores
 * the model and schedules a rebind.
 */
package com.jalromex.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.R;
import com.jalromex.module_base.base_ac.BaseTopBarViewModel;

/**
 * Base binding for top_bar, the title bar that screens include; its title follows the
 * toolbarViewModel's titleText.
 */
@SuppressWarnings("unchecked")
public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Bindable, so that setting the model notifies observers through notifyPropertyChanged;
   * getToolbarViewModel reads it back.
   */
  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  /**
   * The views arrive already found in the inflated layout. The local field count tells the base
   * class how many observable fields the subclass listens to.
   */
  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivLeft, ImageView ivTopRight, RelativeLayout topbar, TextView tvRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTopRight = ivTopRight;
    this.topbar = topbar;
    this.tvRight = tvRight;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel toolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a top_bar view that has already been inflated.
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
