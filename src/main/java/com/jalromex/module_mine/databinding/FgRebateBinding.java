/*
 * Declares the base binding for the rebate page: the RadioGroup tab bar and the bindings of three
 * included tab layouts, each final and set once from the subclass constructor. The tabs are nested
 * bindings, not views, so their views are reached through them.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the rebate page's views: the tab bar and the daily, weekly and monthly tabs.
 */
public abstract class FgRebateBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final FgRebateTab1Binding tab1;

  @NonNull
  public final FgRebateTab2Binding tab2;

  @NonNull
  public final FgRebateTab3Binding tab3;

  protected FgRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgTab, FgRebateTab1Binding tab1, FgRebateTab2Binding tab2, FgRebateTab3Binding tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgTab = rgTab;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }
}
