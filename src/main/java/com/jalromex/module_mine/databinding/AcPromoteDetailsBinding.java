/*
 * Declares the abstract binding of the promotion details screen: fixed references to the three
 * text views for amount, registrations and top-ups, set once by the constructor. No variables are
 * declared here.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_promote_details: the three promotion figures.
 */
public abstract class AcPromoteDetailsBinding extends ViewDataBinding {
  public final android.widget.TextView tvAmount;

  public final android.widget.TextView tvRegister;

  public final android.widget.TextView tvTopup;

  protected AcPromoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount,
      android.widget.TextView tvRegister,
      android.widget.TextView tvTopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvRegister = tvRegister;
    this.tvTopup = tvTopup;
  }
}
