/*
 * Gives a discount table row typed access to its two text views and holds a ContentList item. The
 * implementation only stores the item, so the row's texts are set through tvRequireBet and tvValue
 * by whoever holds the binding.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_discount_detail: one row of a discount message's table (DiscountDetailAdapter
 * fills the texts).
 */
public abstract class ItemDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRequireBet;

  @NonNull
  public final android.widget.TextView tvValue;

  @Bindable
  protected com.jalromex.module_base.base_api.res_data.ContentList mItem;

  protected ItemDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRequireBet,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRequireBet = tvRequireBet;
    this.tvValue = tvValue;
  }

  /**
   * Stores the row's item; reading it back through getItem is the only use this binding makes of
   * it.
   */
  public abstract void setItem(@Nullable com.jalromex.module_base.base_api.res_data.ContentList item);

  @Nullable
  public com.jalromex.module_base.base_api.res_data.ContentList getItem() {
    return mItem;
  }
}
