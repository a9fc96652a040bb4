/*
 * Typed binding for fg_sub_discounts that exposes the list as rvList. The inflate overloads build
 * the views and bind attaches to a tree already inflated; each goes through
 * R.layout.fg_sub_discounts.
 */
package com.jalromex.module_discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_discounts.R;

/**
 * Base binding for fg_sub_discounts, whose root is the list of one group's discounts.
 */
public abstract class FgSubDiscountsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; it is the layout's root view.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * FgSubDiscountsBindingImpl passes 0 for _localFieldCount and the root view as rvList.
   */
  protected FgSubDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FgSubDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view tree to root; with false, root only supplies the layout
    // params.
    return ViewDataBinding.<FgSubDiscountsBinding>inflateInternal(inflater, R.layout.fg_sub_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static FgSubDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and nothing is attached.
    return ViewDataBinding.<FgSubDiscountsBinding>inflateInternal(inflater, R.layout.fg_sub_discounts, null, false, component);
  }

  @NonNull
  public static FgSubDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds FgSubDiscountsBindingImpl when the tag is layout/fg_sub_discounts_0 and
    // throws IllegalArgumentException for any other tag.
    return (FgSubDiscountsBinding)bind(component, view, R.layout.fg_sub_discounts);
  }
}
