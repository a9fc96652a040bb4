/*
 * Abstract binding for the main layout ac_main: it exposes the fragment container, the bottom
 * navigation and a bindable MainViewModel. Every static inflate and bind method passes
 * R.layout.ac_main to ViewDataBinding.inflateInternal or bind. The data binding mapper then checks
 * the root's tag and creates AcMainBindingImpl.
 */
package com.jalromex.sharelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.sharelive.R;
import com.jalromex.sharelive.activity.MainViewModel;
import com.jalromex.sharelive.widget.NavigationButton;

/**
 * Holds the main screen's fragment container and bottom navigation.
 */
public abstract class AcMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationButton nvButton;

  /**
   * Stored by the implementation's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views come from the array that the implementation's mapBindings fills.
   */
  protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, NavigationButton nvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.nvButton = nvButton;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component set through DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  public static AcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an ac_main root that still carries its layout tag; otherwise the mapper
    // throws.
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
