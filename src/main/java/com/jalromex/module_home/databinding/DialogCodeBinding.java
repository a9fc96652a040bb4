/*
 * Gives the exchange-code dialog typed access to its input field, container and two buttons, plus
 * a click proxy variable. The static inflate and bind methods are the entry points: each resolves
 * to a ViewDataBinding helper for R.layout.dialog_code, which builds the concrete subclass and
 * passes it the views it found. setClick is abstract so the subclass can record the change in its
 * own dirty flags before storing the proxy.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.R;
import com.jalromex.module_home.dialog.CodeDialog;

/**
 * Holds the exchange-code dialog's views and its click proxy variable.
 */
public abstract class DialogCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVerify;

  /**
   * Written only through the subclass's setClick and read back by getClick; the subclass reads it
   * again on every click instead of capturing it in a listener.
   */
  @Bindable
  protected CodeDialog.ClickProxy mClick;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is how many
   * observable fields the subclass watches, and DialogCodeBindingImpl passes 0.
   */
  protected DialogCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, LinearLayout llCode, TextView tvCancel, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCancel = tvCancel;
    this.tvVerify = tvVerify;
  }

  public abstract void setClick(@Nullable CodeDialog.ClickProxy click);

  @Nullable
  public CodeDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DialogCodeBinding>inflateInternal(inflater, R.layout.dialog_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCodeBinding>inflateInternal(inflater, R.layout.dialog_code, null, false, component);
  }

  public static DialogCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_code layout.
    return (DialogCodeBinding)bind(component, view, R.layout.dialog_code);
  }
}
