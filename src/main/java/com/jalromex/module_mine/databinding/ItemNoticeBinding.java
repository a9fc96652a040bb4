/*
 * Base binding of one announcement row. It holds the bindable NoticeBean, from which the
 * implementation shows the item's title and creation date, blanking both for a null item.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_notice: an announcement's title and date.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {
  @Bindable
  protected com.jalromex.module_base.base_api.res_data.NoticeBean mItem;

  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.jalromex.module_base.base_api.res_data.NoticeBean item);
}
