/*
 * Declares the base binding for a layout with no named views and no variables, so it carries only
 * the root.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_promote_discounts: the promotion rules text.
 */
public abstract class AcPromoteDiscountsBinding extends ViewDataBinding {
  protected AcPromoteDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
