/*
 * Declares the row binding for a discount message list. cbSelect is exposed as a typed handle,
 * while setItem supplies the NoticeBean whose title and creation date the implementation writes
 * into two text views.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_discount: a discount message's selection box, title and date.
 */
public abstract class ItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  /**
   * Null is allowed and blanks both texts.
   */
  @Bindable
  protected com.jalromex.module_base.base_api.res_data.NoticeBean mItem;

  protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
  }

  public abstract void setItem(@Nullable com.jalromex.module_base.base_api.res_data.NoticeBean item);
}
