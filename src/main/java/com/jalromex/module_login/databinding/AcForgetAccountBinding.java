/*
 * Declares the view fields of ac_forget_account's binding and the static ways to obtain one. Each
 * inflate overload ends in inflateInternal with R.layout.ac_forget_account, and bind wraps a view
 * that was already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The fields are final and are set once, in the constructor,
 * from views the subclass looks up.
 */
package com.jalromex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_login.R;

/**
 * Typed access to the views of R.layout.ac_forget_account: the close icon and the find-account button.
 */
public abstract class AcForgetAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFindAccount;

  @NonNull
  public final ImageView ivCha;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * AcForgetAccountBindingImpl passes 0.
   */
  protected AcForgetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFindAccount, ImageView ivCha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindAccount = btnFindAccount;
    this.ivCha = ivCha;
  }

  @NonNull
  public static AcForgetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcForgetAccountBinding>inflateInternal(inflater, R.layout.ac_forget_account, root, attachToRoot, component);
  }

  @NonNull
  public static AcForgetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached to nothing and the caller must
    // add its root.
    return ViewDataBinding.<AcForgetAccountBinding>inflateInternal(inflater, R.layout.ac_forget_account, null, false, component);
  }

  @NonNull
  public static AcForgetAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from ac_forget_account. Through
    // DataBinderMapperImpl, a root tag other than layout/ac_forget_account_0 throws.
    return (AcForgetAccountBinding)bind(component, view, R.layout.ac_forget_account);
  }
}
