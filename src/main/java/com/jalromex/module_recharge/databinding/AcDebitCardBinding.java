/*
 * Holds the handles of a layout made of a list view and the included top bar, plus the
 * DebitCardViewModel that a subclass binds; the constructor sets the handles once, and they never
 * change.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_debit_card: the local bank's pay options.
 */
public abstract class AcDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  /**
   * Only its toolbarViewModel is bound, to the top bar; it may be null.
   */
  @Bindable
  protected com.jalromex.module_recharge.debit_card.DebitCardViewModel mViewModel;

  protected AcDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.jalromex.module_base.databinding.TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable com.jalromex.module_recharge.debit_card.DebitCardViewModel viewModel);
}
