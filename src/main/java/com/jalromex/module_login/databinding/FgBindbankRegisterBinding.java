/*
 * Holds typed references to the views of the fg_bindbank_register layout and to its two bindable
 * variables. The views are a banner, first-name, last-name, bank-account and line-id inputs, an
 * agreement checkbox, bank and sex pickers, a language row and a register button. The variables
 * are an event handler from BindBankAndRegisterFg and an AccountRegisterViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fg_bindbank_register, so callers get whichever concrete binding that layout maps to.
 * Subclasses supply both setters, and the getters here only read the protected fields those
 * setters write.
 */
package com.jalromex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.jalromex.module_login.register.BindBankAndRegisterFg;

/**
 * Abstract so callers depend only on the view fields and accessors, while a concrete subclass
 * decides how views are located and listeners attached.
 */
public abstract class FgBindbankRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLineId;

  @NonNull
  public final ImageView ivLanguageLogo;

  @NonNull
  public final TextView ivLanguageTxt;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFirstNameHit;

  @NonNull
  public final TextView tvLastNameHit;

  @NonNull
  public final TextView tvSex;

  /**
   * Null until setEventHandlers or setVariable stores a handler; the implementation reads it at
   * click time, so clicks before then do nothing.
   */
  @Bindable
  protected BindBankAndRegisterFg.RegisterEvent mEventHandlers;

  /**
   * Returned by getViewModel and written through setViewModel or setVariable with BR.viewModel.
   */
  @Bindable
  protected AccountRegisterViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled from its bindings array, each stored once in a
   * final field; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FgBindbankRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnLogin, CheckBox cbAgreement, EditText etBankAccount,
      EditText etFirstName, EditText etLastName, EditText etLineId, ImageView ivLanguageLogo,
      TextView ivLanguageTxt, LinearLayout llInputContainer, LinearLayout llLanguage,
      TextView tvAgreement, TextView tvBank, TextView tvFirstNameHit, TextView tvLastNameHit,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etBankAccount = etBankAccount;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLineId = etLineId;
    this.ivLanguageLogo = ivLanguageLogo;
    this.ivLanguageTxt = ivLanguageTxt;
    this.llInputContainer = llInputContainer;
    this.llLanguage = llLanguage;
    this.tvAgreement = tvAgreement;
    this.tvBank = tvBank;
    this.tvFirstNameHit = tvFirstNameHit;
    this.tvLastNameHit = tvLastNameHit;
    this.tvSex = tvSex;
  }

  public abstract void setEventHandlers(@Nullable BindBankAndRegisterFg.RegisterEvent eventHandlers);

  @Nullable
  public BindBankAndRegisterFg.RegisterEvent getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setViewModel(@Nullable AccountRegisterViewModel viewModel);

  @Nullable
  public AccountRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by going through the component overload, which
   * calls inflateInternal with null and false.
   */
  @NonNull
  public static FgBindbankRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets its layout params apply to the root view; attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static FgBindbankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload the non-deprecated three-argument form funnels into; there the component is whatever
   * DataBindingUtil.getDefaultComponent returned.
   */
  @NonNull
  @Deprecated
  public static FgBindbankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgBindbankRegisterBinding>inflateInternal(inflater, R.layout.fg_bindbank_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgBindbankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgBindbankRegisterBinding>inflateInternal(inflater, R.layout.fg_bindbank_register, null, false, component);
  }

  /**
   * view must be the root inflated from fg_bindbank_register, because the result is cast to this
   * type.
   */
  public static FgBindbankRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgBindbankRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgBindbankRegisterBinding)bind(component, view, R.layout.fg_bindbank_register);
  }
}
