/*
 * Gives typed access to ac_hot_game's views: two recycler views for platforms and games, an
 * empty-state text, and the included top bar as its own binding. The view model field and its
 * getter are declared here, while the setter is left to the subclass for that layout. The static
 * inflate and bind factories produce that subclass through ViewDataBinding with
 * R.layout.ac_hot_game. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins.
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

import com.jalromex.module_base.databinding.TopBarBinding;
import com.jalromex.module_home.R;
import com.jalromex.module_home.home.HomeViewModel;

/**
 * Holds the hot-game page's views: top bar, platform row, empty text and game grid.
 */
public abstract class AcHotGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected HomeViewModel mViewModel;

  protected AcHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGame, RecyclerView rvPlatform, TopBarBinding topBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGame = rvGame;
    this.rvPlatform = rvPlatform;
    this.topBar = topBar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcHotGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHotGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcHotGameBinding>inflateInternal(inflater, R.layout.ac_hot_game, root, attachToRoot, component);
  }

  @NonNull
  public static AcHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHotGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent to supply layout parameters for the root.
    return ViewDataBinding.<AcHotGameBinding>inflateInternal(inflater, R.layout.ac_hot_game, null, false, component);
  }

  public static AcHotGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcHotGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an ac_hot_game tree that is already inflated, rather than inflating
    // again.
    return (AcHotGameBinding)bind(component, view, R.layout.ac_hot_game);
  }
}
