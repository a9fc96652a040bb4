/*
 * Holds typed references to the views of fg_bindbank_register_success and to its two bindable
 * variables. The views are a banner, an input container, account and password text views, a
 * language row and a login button. The variables are an event handler from
 * BindBankRegisterSuccessFg and an AccountRegisterViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fg_bindbank_register_success. The subclass provides the setters, which write the
 * protected fields the getters return.
 */
package com.jalromex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.jalromex.module_login.R;
import com.jalromex.module_login.register.AccountRegisterViewModel;
import com.jalromex.module_login.register.BindBankRegisterSuccessFg;

public abstract class FgBindbankRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivLanguageLogo;

  @NonNull
  public final TextView ivLanguageTxt;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPwd;

  /**
   * Null until setEventHandlers or setVariable stores a handler; clicks check it before calling
   * it.
   */
  @Bindable
  protected BindBankRegisterSuccessFg.RegisterEvent mEventHandlers;

  /**
   * Returned by getViewModel and written through setViewModel or setVariable with BR.viewModel.
   */
  @Bindable
  protected AccountRegisterViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass, and each is assigned once to its final field;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected FgBindbankRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView btnLogin, ImageView ivLanguageLogo,
      TextView ivLanguageTxt, LinearLayout llInputContainer, LinearLayout llLanguage,
      TextView tvAccount, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.ivLanguageLogo = ivLanguageLogo;
    this.ivLanguageTxt = ivLanguageTxt;
    this.llInputContainer = llInputContainer;
    this.llLanguage = llLanguage;
    this.tvAccount = tvAccount;
    this.tvPwd = tvPwd;
  }

  public abstract void setEventHandlers(@Nullable BindBankRegisterSuccessFg.RegisterEvent eventHandlers);

  @Nullable
  public BindBankRegisterSuccessFg.RegisterEvent getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setViewModel(@Nullable AccountRegisterViewModel viewModel);

  @Nullable
  public AccountRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component through the
   * two-argument overload.
   */
  @NonNull
  public static FgBindbankRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets its layout params apply to the root; attachToRoot decides whether the root is
   * added to it.
   */
  @NonNull
  public static FgBindbankRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload the three-argument form funnels into, with the default component.
   */
  @NonNull
  @Deprecated
  public static FgBindbankRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgBindbankRegisterSuccessBinding>inflateInternal(inflater, R.layout.fg_bindbank_register_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgBindbankRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgBindbankRegisterSuccessBinding>inflateInternal(inflater, R.layout.fg_bindbank_register_success, null, false, component);
  }

  /**
   * view must be the root inflated from fg_bindbank_register_success, because the result is cast
   * to this type.
   */
  public static FgBindbankRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgBindbankRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FgBindbankRegisterSuccessBinding)bind(component, view, R.layout.fg_bindbank_register_success);
  }
}
