/*
 * Declares the register form's binding: final view fields set once by the subclass, two @Bindable
 * variables, and the static inflate and bind entry points for R.layout.fg_account_register. The
 * variables are a RegisterEvent that receives clicks and an AccountRegisterViewModel. Their
 * setters are abstract because the subclass must also mark them dirty and pass them into the phone
 * row. The getters read the stored fields directly.
 */
package com.jalromex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.jalromex.module_login.R;
import com.jalromex.module_login.register.AccountRegisterFg;
import com.jalromex.module_login.register.AccountRegisterViewModel;

/**
 * Typed access to the views of R.layout.fg_account_register, the register form. The phone row is
 * the included layout_phone, which gets the same handlers and view model.
 */
public abstract class FgAccountRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbAgainPwd;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRecommendCode;

  /**
   * Holds the included layout_phone as its own binding object, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final LayoutPhoneBinding includePhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassword;

  /**
   * This is written only through setEventHandlers, which also sets a dirty bit and requests a
   * rebind. Assigning the field directly would leave the phone row holding the old handlers until
   * some other change.
   */
  @Bindable
  protected AccountRegisterFg.RegisterEvent mEventHandlers;

  /**
   * The same holds for the view model: setViewModel marks it dirty, so the next pass hands it to
   * includePhone.
   */
  @Bindable
  protected AccountRegisterViewModel mViewModel;

  /**
   * Takes the sixteen views in alphabetical order of field name. FgAccountRegisterBindingImpl
   * supplies them from its slots, for example btnRegister from slot 4 and includePhone from slot
   * 5.
   */
  protected FgAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnRegister, CheckBox cbAgainPwd, CheckBox cbAgreement,
      CheckBox cbPwd, EditText etAccount, EditText etAgainPassword, EditText etCode,
      EditText etPassword, EditText etRecommendCode, LayoutPhoneBinding includePhone,
      LinearLayout llVerificationCode, TextView tvAccount, TextView tvAgreement, TextView tvCode,
      TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnRegister = btnRegister;
    this.cbAgainPwd = cbAgainPwd;
    this.cbAgreement = cbAgreement;
    this.cbPwd = cbPwd;
    this.etAccount = etAccount;
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etRecommendCode = etRecommendCode;
    this.includePhone = includePhone;
    this.llVerificationCode = llVerificationCode;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvPassword = tvPassword;
  }

  /**
   * Null is accepted, and clicks routed through FgAccountRegisterBindingImpl are then dropped.
   */
  public abstract void setEventHandlers(@Nullable AccountRegisterFg.RegisterEvent eventHandlers);

  @Nullable
  public AccountRegisterFg.RegisterEvent getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setViewModel(@Nullable AccountRegisterViewModel viewModel);

  @Nullable
  public AccountRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating has the mapper build FgAccountRegisterBindingImpl, and with it the binding of the
    // included phone row.
    return ViewDataBinding.<FgAccountRegisterBinding>inflateInternal(inflater, R.layout.fg_account_register, root, attachToRoot, component);
  }

  @NonNull
  public static FgAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgAccountRegisterBinding>inflateInternal(inflater, R.layout.fg_account_register, null, false, component);
  }

  public static FgAccountRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAccountRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fg_account_register with the root tag layout/fg_account_register_0,
    // or DataBinderMapperImpl throws.
    return (FgAccountRegisterBinding)bind(component, view, R.layout.fg_account_register);
  }
}
