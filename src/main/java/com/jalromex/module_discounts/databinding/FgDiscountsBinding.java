/*
 * Typed binding for fg_discounts that exposes the pager as viewPager. The inflate overloads build
 * the view tree and bind attaches to an existing one; each goes through R.layout.fg_discounts.
 */
package com.jalromex.module_discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalromex.module_discounts.R;

/**
 * Base binding for fg_discounts, whose root is the pager of the discount groups.
 */
public abstract class FgDiscountsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; DiscountsFg gives it the adapter of the group pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the root view as viewPager and the number of observed fields as
   * _localFieldCount.
   */
  protected FgDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal reaches DataBinderMapperImpl through DataBindingUtil, which returns
    // FgDiscountsBindingImpl for this layout.
    return ViewDataBinding.<FgDiscountsBinding>inflateInternal(inflater, R.layout.fg_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static FgDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FgDiscountsBinding>inflateInternal(inflater, R.layout.fg_discounts, null, false, component);
  }

  @NonNull
  public static FgDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/fg_discounts_0 makes the mapper throw
    // IllegalArgumentException; a view with no tag gives RuntimeException.
    return (FgDiscountsBinding)bind(component, view, R.layout.fg_discounts);
  }
}
