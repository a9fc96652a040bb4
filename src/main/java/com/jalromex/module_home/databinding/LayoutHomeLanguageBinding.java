/*
 * Declares the language bar's six views and its event-handler variable, plus static factories that
 * inflate layout_home_language or bind an already inflated view to it; the concrete binding fills
 * the fields and attaches the handler's clicks.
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
import com.jalromex.module_home.home.HomeFg;

/**
 * Holds the home page's language selector and its login, register and logout links.
 */
public abstract class LayoutHomeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLanguageLogo;

  @NonNull
  public final TextView ivLanguageTxt;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected HomeFg.HomeEvent mEventHandlers;

  /**
   * Each view arrives already found by the subclass and is stored once; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected LayoutHomeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLanguageLogo, TextView ivLanguageTxt, LinearLayout llLanguage, TextView tvLogin,
      TextView tvLoginOut, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLanguageLogo = ivLanguageLogo;
    this.ivLanguageTxt = ivLanguageTxt;
    this.llLanguage = llLanguage;
    this.tvLogin = tvLogin;
    this.tvLoginOut = tvLoginOut;
    this.tvRegister = tvRegister;
  }

  public abstract void setEventHandlers(@Nullable HomeFg.HomeEvent eventHandlers);

  @Nullable
  public HomeFg.HomeEvent getEventHandlers() {
    // Null until a handler is set, and null again after null is set.
    return mEventHandlers;
  }

  @NonNull
  public static LayoutHomeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<LayoutHomeLanguageBinding>inflateInternal(inflater, R.layout.layout_home_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<LayoutHomeLanguageBinding>inflateInternal(inflater, R.layout.layout_home_language, null, false, component);
  }

  public static LayoutHomeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of layout_home_language.
    return (LayoutHomeLanguageBinding)bind(component, view, R.layout.layout_home_language);
  }
}
