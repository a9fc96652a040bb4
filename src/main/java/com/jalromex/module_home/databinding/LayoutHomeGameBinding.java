/*
 * Gives the home page's game section typed access to its search field, jackpot text and the
 * platform and game lists, plus an event handlers variable. The static inflate and bind methods
 * each resolve to a ViewDataBinding helper for R.layout.layout_home_game, which builds the
 * concrete subclass and passes it the four views. setEventHandlers is abstract, and
 * LayoutHomeGameBindingImpl only stores the value.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the home page's game section: search field, jackpot bar, platform row and game grid.
 */
public abstract class LayoutHomeGameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Despite the m prefix, this is a public view field filled from R.id.mJackPot, not a bindable
   * variable.
   */
  @NonNull
  public final TextView mJackPot;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvPlatform;

  /**
   * Read back by getEventHandlers; only setEventHandlers writes it.
   */
  @Bindable
  protected HomeFg.HomeEvent mEventHandlers;

  /**
   * Parameter order is etSearch, mJackPot, rvGame, rvPlatform, which differs from the slot order
   * the subclass maps them in.
   */
  protected LayoutHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView mJackPot, RecyclerView rvGame, RecyclerView rvPlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.mJackPot = mJackPot;
    this.rvGame = rvGame;
    this.rvPlatform = rvPlatform;
  }

  public abstract void setEventHandlers(@Nullable HomeFg.HomeEvent eventHandlers);

  @Nullable
  public HomeFg.HomeEvent getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // view.
    return ViewDataBinding.<LayoutHomeGameBinding>inflateInternal(inflater, R.layout.layout_home_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutHomeGameBinding>inflateInternal(inflater, R.layout.layout_home_game, null, false, component);
  }

  public static LayoutHomeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_home_game layout.
    return (LayoutHomeGameBinding)bind(component, view, R.layout.layout_home_game);
  }
}
