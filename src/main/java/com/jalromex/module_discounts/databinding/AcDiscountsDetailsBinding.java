/*
 * Declares the typed view handles and the view-model slot for the discount detail layout, along
 * with static factories that inflate or bind that layout. Concrete subclasses fill the view fields
 * through the protected constructor and implement setViewModel. The factories route through
 * ViewDataBinding, which creates the concrete binding for the layout id. The overloads without a
 * component use the default binding component, while those taking a component are deprecated.
 */
package com.jalromex.module_discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.details.DiscountsDetailsViewModel;

public abstract class AcDiscountsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRewardsAvailable;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContent;

  /**
   * The current view model, possibly null. It is written by the subclass's setViewModel and read
   * by getViewModel.
   */
  @Bindable
  protected DiscountsDetailsViewModel mViewModel;

  /**
   * Each view field is final and set only here, in the order the subclass passes the views.
   */
  protected AcDiscountsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivStateIcon, LinearLayout llNormal, LinearLayout llOption,
      LinearLayout llRecharge, TextView tvDate, TextView tvRechargeAmount,
      TextView tvRewardsAvailable, TextView tvState, TextView tvTitle, FrameLayout webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivStateIcon = ivStateIcon;
    this.llNormal = llNormal;
    this.llOption = llOption;
    this.llRecharge = llRecharge;
    this.tvDate = tvDate;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRewardsAvailable = tvRewardsAvailable;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable DiscountsDetailsViewModel ViewModel);

  @Nullable
  public DiscountsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDiscountsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With root null the view is
    // created detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDiscountsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDiscountsDetailsBinding>inflateInternal(inflater, R.layout.ac_discounts_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcDiscountsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like the three-argument form called with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDiscountsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcDiscountsDetailsBinding>inflateInternal(inflater, R.layout.ac_discounts_details, null, false, component);
  }

  /**
   * Binds a view already inflated from the detail layout instead of inflating a new one.
   */
  public static AcDiscountsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDiscountsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_discounts_details.
    return (AcDiscountsDetailsBinding)bind(component, view, R.layout.ac_discounts_details);
  }
}
