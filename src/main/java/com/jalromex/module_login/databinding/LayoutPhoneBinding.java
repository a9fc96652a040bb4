/*
 * Holds typed references to the views of layout_phone, a phone input, a flag image, an area-code
 * text and a send text, together with a RegisterEvent handler from AccountRegisterFg and an
 * AccountRegisterViewModel. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_phone. The setters are abstract,
 * and the getters return the protected fields those setters fill, which stay null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_login.R;
import com.jalromex.module_login.register.AccountRegisterFg;
import com.jalromex.module_login.register.AccountRegisterViewModel;

public abstract class LayoutPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as the handler of AccountRegisterFg, not of the bind-bank fragments, so only that
   * handler type can be stored here.
   */
  @Bindable
  protected AccountRegisterFg.RegisterEvent mEventHandlers;

  /**
   * Returned by getViewModel and written through the subclass's setViewModel.
   */
  @Bindable
  protected AccountRegisterViewModel mViewModel;

  /**
   * Views are passed in already resolved and each is stored once in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivFlagIcon, TextView tvAreaCode, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivFlagIcon = ivFlagIcon;
    this.tvAreaCode = tvAreaCode;
    this.tvSend = tvSend;
  }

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

  /**
   * No parent and no attach, using the default component through the two-argument overload.
   */
  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets its layout params apply; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload the three-argument form funnels into, with the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhoneBinding>inflateInternal(inflater, R.layout.layout_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhoneBinding>inflateInternal(inflater, R.layout.layout_phone, null, false, component);
  }

  /**
   * view must be the root inflated from layout_phone, because the result is cast to this type.
   */
  public static LayoutPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhoneBinding)bind(component, view, R.layout.layout_phone);
  }
}
