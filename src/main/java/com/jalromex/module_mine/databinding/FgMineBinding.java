/*
 * Declares the public view fields and two bindable variables for the mine screen layout fg_mine: a
 * MineViewModel and a MineFg.MineEvent handler. A concrete subclass implements the two abstract
 * setters. The getters return whatever was last stored in the protected fields, or null before
 * that. The static inflate and bind overloads resolve R.layout.fg_mine. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jalromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.widget.CommonTitleView;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.mine.MineFg;
import com.jalromex.module_mine.mine.MineViewModel;

@SuppressWarnings("unchecked")
public abstract class FgMineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flPromote;

  @NonNull
  public final FrameLayout flVipView;

  /**
   * Unlike the other fields, this one is a nested binding for an included layout and is marked
   * nullable, so it has to be checked before use.
   */
  @Nullable
  public final LayoutMineBarBinding inMineBar;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPromote;

  @NonNull
  public final ImageView ivRefreshAmount;

  @NonNull
  public final View lienPromotion;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llItemRebate;

  @NonNull
  public final LinearLayout llItemShare;

  @NonNull
  public final LinearLayout llPromote;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final CommonTitleView topTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProNumber;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vLienRebate;

  @NonNull
  public final View vLienShare;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Set through setEventHandlers; it stays null until a handler is supplied.
   */
  @Bindable
  protected MineFg.MineEvent mEventHandlers;

  /**
   * Views arrive in alphabetical order of field name and are stored one to one. A subclass must
   * pass them in exactly this order, because swapping two arguments of the same type would compile
   * but wire the wrong view.
   */
  protected FgMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, FrameLayout flPromote, FrameLayout flVipView, LayoutMineBarBinding inMineBar,
      ImageView ivPoint, ImageView ivPromote, ImageView ivRefreshAmount, View lienPromotion,
      LinearLayout llCode, LinearLayout llItemRebate, LinearLayout llItemShare,
      LinearLayout llPromote, LinearLayout llPromotion, CommonTitleView topTitle, TextView tvConfirm,
      TextView tvProNumber, View vBar, View vLienRebate, View vLienShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.flPromote = flPromote;
    this.flVipView = flVipView;
    this.inMineBar = inMineBar;
    this.ivPoint = ivPoint;
    this.ivPromote = ivPromote;
    this.ivRefreshAmount = ivRefreshAmount;
    this.lienPromotion = lienPromotion;
    this.llCode = llCode;
    this.llItemRebate = llItemRebate;
    this.llItemShare = llItemShare;
    this.llPromote = llPromote;
    this.llPromotion = llPromotion;
    this.topTitle = topTitle;
    this.tvConfirm = tvConfirm;
    this.tvProNumber = tvProNumber;
    this.vBar = vBar;
    this.vLienRebate = vLienRebate;
    this.vLienShare = vLienShare;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. This class only declares the field that getEventHandlers
   * reads.
   */
  public abstract void setEventHandlers(@Nullable MineFg.MineEvent eventHandlers);

  @Nullable
  public MineFg.MineEvent getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller's choice. With true, the root view is added to root, and the
    // binding is still the value returned.
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, null, false, component);
  }

  @NonNull
  public static FgMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fg_mine. The cast matches the layout id
    // passed to bind.
    return (FgMineBinding)bind(component, view, R.layout.fg_mine);
  }
}
