package com.jalromex.module_recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_recharge.R;

/**
 * The bank-card pay screen: top bar and the pay options.
 */
public abstract class AcDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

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

  @Nullable
  public com.jalromex.module_recharge.debit_card.DebitCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDebitCardBinding>inflateInternal(inflater, R.layout.ac_debit_card, root, attachToRoot, component);
  }

  @NonNull
  public static AcDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcDebitCardBinding>inflateInternal(inflater, R.layout.ac_debit_card, null, false, component);
  }

  /**
   * The view must have been inflated from ac_debit_card.
   */
  public static AcDebitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDebitCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcDebitCardBinding)bind(component, view, R.layout.ac_debit_card);
  }
}
