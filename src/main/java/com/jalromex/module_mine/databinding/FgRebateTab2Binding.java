/*
 * Gives the weekly rebate tab's layout a typed handle on its one rebate card. The implementation
 * passes the layout's root view in as that card and binds no data to it.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.widget.RebateItemView;

/**
 * Holds the weekly rebate tab: its rebate card.
 */
public abstract class FgRebateTab2Binding extends ViewDataBinding {
  @NonNull
  public final RebateItemView rebateItem;

  protected FgRebateTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RebateItemView rebateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebateItem = rebateItem;
  }
}
