/*
 * Holds final references to a rebate card's five TextViews, assigned once by the protected
 * constructor; the @NonNull marks tell callers to treat each as present.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a rebate card's views (layout_rebate_item).
 */
public abstract class LayoutRebateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDml;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order, which differs from the slot order the subclass
   * maps them by.
   */
  protected LayoutRebateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDate, TextView tvDml, TextView tvRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDml = tvDml;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }
}
