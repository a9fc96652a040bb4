/*
 * Gives the user tips dialog typed access to its container, close icon, confirm button, content
 * and title text, plus a click proxy variable. The static inflate and bind methods each resolve to
 * a ViewDataBinding helper for R.layout.dialog_user_tips, which builds the concrete subclass and
 * passes it the five views. setClick is abstract, so storing a proxy and scheduling any rebind are
 * up to that subclass.
 */
package com.jalromex.module_home.databinding;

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

import com.jalromex.module_home.R;
import com.jalromex.module_home.dialog.UserTipsDialog;

/**
 * Holds the user tips dialog's views and its click proxy variable.
 */
public abstract class DialogUserTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getClick; only a subclass's setClick writes it.
   */
  @Bindable
  protected UserTipsDialog.ClickProxy mClick;

  /**
   * The five views arrive already resolved from the inflated layout, in the parameter order
   * container, ivClose, tvConfirm, tvContent, tvTitle, which a subclass must keep when it passes
   * them.
   */
  protected DialogUserTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivClose, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable UserTipsDialog.ClickProxy click);

  @Nullable
  public UserTipsDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // view.
    return ViewDataBinding.<DialogUserTipsBinding>inflateInternal(inflater, R.layout.dialog_user_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogUserTipsBinding>inflateInternal(inflater, R.layout.dialog_user_tips, null, false, component);
  }

  public static DialogUserTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_user_tips layout.
    return (DialogUserTipsBinding)bind(component, view, R.layout.dialog_user_tips);
  }
}
