/*
 * Gives typed access to ac_turntable's views: the included top bar as its own binding, and the
 * text for the remaining count. The view model is held in a @Bindable field with a getter, and the
 * subclass for that layout supplies the setter. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.ac_turntable. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.databinding.TopBarBinding;
import com.jalromex.module_home.R;
import com.jalromex.module_home.turntable.TurntableViewModel;

/**
 * Holds the turntable page's views: top bar and the count of spins left.
 */
public abstract class AcTurntableBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected TurntableViewModel mViewModel;

  protected AcTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding topBar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable TurntableViewModel viewModel);

  @Nullable
  public TurntableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTurntableBinding>inflateInternal(inflater, R.layout.ac_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static AcTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller attaches the root view.
    return ViewDataBinding.<AcTurntableBinding>inflateInternal(inflater, R.layout.ac_turntable, null, false, component);
  }

  public static AcTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an ac_turntable tree that already exists, instead of inflating a new one.
    return (AcTurntableBinding)bind(component, view, R.layout.ac_turntable);
  }
}
