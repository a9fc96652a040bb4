/*
 * Gives the register tips dialog typed access to its cancel and register buttons, plus a click
 * proxy variable. The static inflate and bind methods each resolve to a ViewDataBinding helper for
 * R.layout.dialog_register_tips, which builds the concrete subclass and passes it the views.
 * setClick is abstract so the subclass can record the change in its own dirty flags.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.R;
import com.jalromex.module_home.dialog.RegisterTipsDialog;

/**
 * Holds the register tips dialog's views and its click proxy variable.
 */
public abstract class DialogRegisterTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRegister;

  /**
   * Written only through the subclass's setClick and read back by getClick and on every click.
   */
  @Bindable
  protected RegisterTipsDialog.ClickProxy mClick;

  /**
   * Both views arrive already resolved from the layout; DialogRegisterTipsBindingImpl passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected DialogRegisterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRegister = tvRegister;
  }

  public abstract void setClick(@Nullable RegisterTipsDialog.ClickProxy click);

  @Nullable
  public RegisterTipsDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // view.
    return ViewDataBinding.<DialogRegisterTipsBinding>inflateInternal(inflater, R.layout.dialog_register_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogRegisterTipsBinding>inflateInternal(inflater, R.layout.dialog_register_tips, null, false, component);
  }

  public static DialogRegisterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_register_tips layout.
    return (DialogRegisterTipsBinding)bind(component, view, R.layout.dialog_register_tips);
  }
}
