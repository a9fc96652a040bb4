/*
 * Gives ac_project a typed binding. The inflate overloads create its view tree and bind attaches
 * to an existing one; each reaches the layout through R.layout.ac_project.
 */
package com.jalromex.module_discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_discounts.R;

/**
 * Base binding for ac_project, the layout of DiscountsAc; it names no views.
 */
public abstract class AcProjectBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; AcProjectBindingImpl passes 0.
   */
  protected AcProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which asks the mapper for this layout and
    // so builds AcProjectBindingImpl.
    return ViewDataBinding.<AcProjectBinding>inflateInternal(inflater, R.layout.ac_project, root, attachToRoot, component);
  }

  @NonNull
  public static AcProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<AcProjectBinding>inflateInternal(inflater, R.layout.ac_project, null, false, component);
  }

  @NonNull
  public static AcProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/ac_project_0 makes DataBinderMapperImpl throw
    // IllegalArgumentException; a view with no tag gives RuntimeException.
    return (AcProjectBinding)bind(component, view, R.layout.ac_project);
  }
}
