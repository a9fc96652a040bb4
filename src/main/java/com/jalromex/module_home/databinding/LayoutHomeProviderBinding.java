/*
 * Declares the provider logo grid's single RecyclerView, plus static factories that inflate
 * layout_home_provider or bind an already inflated view to it.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_home.R;

/**
 * Holds the home page's grid of game provider logos.
 */
public abstract class LayoutHomeProviderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvThirdLogo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * module passes 0.
   */
  protected LayoutHomeProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvThirdLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThirdLogo = rvThirdLogo;
  }

  @NonNull
  public static LayoutHomeProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<LayoutHomeProviderBinding>inflateInternal(inflater, R.layout.layout_home_provider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutHomeProviderBinding>inflateInternal(inflater, R.layout.layout_home_provider, null, false, component);
  }

  public static LayoutHomeProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of layout_home_provider.
    return (LayoutHomeProviderBinding)bind(component, view, R.layout.layout_home_provider);
  }
}
