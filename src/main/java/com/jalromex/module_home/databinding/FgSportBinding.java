/*
 * Declares the view references and bindable values for the fg_sport layout, along with the static
 * factories that create its binding. A concrete subclass sets the three views once in the
 * constructor. Storing the view model and event handlers is left to the two abstract setters.
 * Overloads without a component pass the default component on, and each factory path names
 * R.layout.fg_sport.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.R;
import com.jalromex.module_home.home.HomeViewModel;
import com.jalromex.module_home.home.SportFg;

public abstract class FgSportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoginView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final View vBar;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected SportFg.SportEvent mEventHandlers;

  /**
   * The subclass supplies the mapped views and its own observed-slot count.
   */
  protected FgSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoginView, LinearLayout parent, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginView = llLoginView;
    this.parent = parent;
    this.vBar = vBar;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks the binding for rebinding.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandlers(@Nullable SportFg.SportEvent eventHandlers);

  @Nullable
  public SportFg.SportEvent getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FgSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FgSportBinding>inflateInternal(inflater, R.layout.fg_sport, root, attachToRoot, component);
  }

  @NonNull
  public static FgSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FgSportBinding>inflateInternal(inflater, R.layout.fg_sport, null, false, component);
  }

  public static FgSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds the view using the fg_sport layout id, and the result is cast to this
    // type.
    return (FgSportBinding)bind(component, view, R.layout.fg_sport);
  }
}
