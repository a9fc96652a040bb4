/*
 * Gives typed access to the views of the ac_common_page layout, with static factories that inflate
 * the layout or attach to an existing view. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin does the work through
 * ViewDataBinding's inflateInternal or bind with R.layout.ac_common_page, so the subclass
 * registered for that layout is what comes back. The only view kept is flContainer, the frame
 * whose content the hosting page replaces with its fragment.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.R;

/**
 * Base binding for ac_common_page, whose root is the container of the hosted page.
 */
public abstract class AcCommonPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected AcCommonPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static AcCommonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCommonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCommonPageBinding>inflateInternal(inflater, R.layout.ac_common_page, root, attachToRoot, component);
  }

  @NonNull
  public static AcCommonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCommonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<AcCommonPageBinding>inflateInternal(inflater, R.layout.ac_common_page, null, false, component);
  }

  @NonNull
  public static AcCommonPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCommonPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCommonPageBinding)bind(component, view, R.layout.ac_common_page);
  }
}
