/*
 * Declares the six view fields of ac_login's binding, which the subclass fills once through the
 * constructor. Also declares the static ways to get a binding: inflate overloads that all end in
 * inflateInternal with R.layout.ac_login, and bind for a view that was already inflated. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent.
 */
package com.jalromex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_login.R;

/**
 * Typed access to the views of R.layout.ac_login: account, password, the login button and the links.
 */
public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final TextView tvForgetAccount;

  @NonNull
  public final TextView tvRegister;

  /**
   * The view arguments come in alphabetical order of field name, and AcLoginBindingImpl's slots 1
   * to 6 follow that order. Swapping two of them, say the two EditTexts, would still compile and
   * cast, but would put etPassword's view into etAccount.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etAccount, EditText etPassword, ImageView ivCha, TextView tvForgetAccount, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivCha = ivCha;
    this.tvForgetAccount = tvForgetAccount;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_login for the given parent. With attachToRoot false, the parent only supplies
    // layout params.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from ac_login. DataBinderMapperImpl throws when its root
    // tag is not layout/ac_login_0.
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
