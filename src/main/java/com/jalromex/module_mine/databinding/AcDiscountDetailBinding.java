/*
 * Typed binding for the discount detail screen. It exposes the batch time and content texts, the
 * llTable container with its RecyclerView, the llShowGold container with the give-amount text, the
 * post button and the included top bar. A bindable DiscountDetailViewModel slot is used by the
 * Impl only to feed the top bar.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_discount_detail: a discount message's text, table, amount and claim button.
 */
public abstract class AcDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPost;

  /**
   * Both LinearLayouts are plain fields; the Impl binds nothing to them, so any change to their
   * visibility or contents happens in code.
   */
  @NonNull
  public final android.widget.LinearLayout llShowGold;

  @NonNull
  public final android.widget.LinearLayout llTable;

  /**
   * No adapter or items are bound here; the list is filled outside the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  @NonNull
  public final android.widget.TextView tvBatchTime;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGiveAmount;

  /**
   * Set through setViewModel in the Impl, which marks the binding dirty.
   */
  @Bindable
  protected com.jalromex.module_mine.discount.DiscountDetailViewModel mViewModel;

  protected AcDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPost,
      android.widget.LinearLayout llShowGold,
      android.widget.LinearLayout llTable,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.jalromex.module_base.databinding.TopBarBinding topBar,
      android.widget.TextView tvBatchTime,
      android.widget.TextView tvContent,
      android.widget.TextView tvGiveAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.llShowGold = llShowGold;
    this.llTable = llTable;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvBatchTime = tvBatchTime;
    this.tvContent = tvContent;
    this.tvGiveAmount = tvGiveAmount;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.discount.DiscountDetailViewModel viewModel);
}
