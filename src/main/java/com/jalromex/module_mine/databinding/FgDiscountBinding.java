/*
 * Declares the base binding for the discount-message fragment: the select-all checkbox, delete and
 * read icons, a LinearLayout field named root, the notice RecyclerView, a SmartRefreshLayout, and
 * two bindable variables for the event handlers and view model. The views are final and set once
 * from the subclass constructor, whose implementation decides what each variable refreshes.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fg_discount: the discount-message list and its edit bar (select all, delete, read).
 */
public abstract class FgDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivRead;

  /**
   * A view from the layout held under the name root, set from its own constructor argument; the
   * binding's root view is the separate _root argument passed to the superclass.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotice;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected com.jalromex.module_mine.discount.DiscountFg.EventHandlersProxy mEventHandlers;

  @Bindable
  protected com.jalromex.module_mine.discount.DiscountViewModel mViewModel;

  protected FgDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelectAll,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivRead,
      android.widget.LinearLayout root,
      androidx.recyclerview.widget.RecyclerView rvNotice,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivDelete = ivDelete;
    this.ivRead = ivRead;
    this.root = root;
    this.rvNotice = rvNotice;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setEventHandlers(@Nullable com.jalromex.module_mine.discount.DiscountFg.EventHandlersProxy eventHandlers);

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.discount.DiscountViewModel viewModel);
}
