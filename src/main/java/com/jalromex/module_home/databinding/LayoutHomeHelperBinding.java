/*
 * Gives the home page's helper section typed access to its share list and four text links (about
 * us, game rules, help and rules), plus an event handlers variable. The static inflate and bind
 * methods each resolve to a ViewDataBinding helper for R.layout.layout_home_helper, which builds
 * the concrete subclass and passes it the five views. setEventHandlers is abstract, so storing the
 * handlers and scheduling any rebind are up to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_home.R;
import com.jalromex.module_home.home.HomeFg;

/**
 * Holds the home page's community row and its four help links.
 */
public abstract class LayoutHomeHelperBinding extends ViewDataBinding {
  /**
   * The list's adapter and layout manager are not set here; whoever owns the binding has to supply
   * them.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvGameRules;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRules;

  /**
   * Read back by getEventHandlers; only a subclass's setEventHandlers writes it.
   */
  @Bindable
  protected HomeFg.HomeEvent mEventHandlers;

  /**
   * The parameter order is rvShare, tvAboutUs, tvGameRules, tvHelp, tvRules, which a subclass must
   * keep when it passes its mapped views.
   */
  protected LayoutHomeHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShare, TextView tvAboutUs, TextView tvGameRules, TextView tvHelp,
      TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShare = rvShare;
    this.tvAboutUs = tvAboutUs;
    this.tvGameRules = tvGameRules;
    this.tvHelp = tvHelp;
    this.tvRules = tvRules;
  }

  public abstract void setEventHandlers(@Nullable HomeFg.HomeEvent eventHandlers);

  @Nullable
  public HomeFg.HomeEvent getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static LayoutHomeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // view.
    return ViewDataBinding.<LayoutHomeHelperBinding>inflateInternal(inflater, R.layout.layout_home_helper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutHomeHelperBinding>inflateInternal(inflater, R.layout.layout_home_helper, null, false, component);
  }

  public static LayoutHomeHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_home_helper layout.
    return (LayoutHomeHelperBinding)bind(component, view, R.layout.layout_home_helper);
  }
}
