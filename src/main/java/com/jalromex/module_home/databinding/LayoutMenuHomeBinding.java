/*
 * Declares twelve view fields of the home menu panel, including tvTurntableCount, tvNoticeCount
 * and tvPromoteCount next to their entries and flTurntable as a container. It also declares static
 * factories that inflate layout_menu_home or bind an already inflated view to it.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.R;

/**
 * Holds the home menu panel's entries, their count badges and the panel's toggle.
 */
public abstract class LayoutMenuHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTurntable;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvPromoteCount;

  @NonNull
  public final TextView tvRakeback;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextView tvTurntable;

  @NonNull
  public final TextView tvTurntableCount;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vVipReward;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order; _localFieldCount is the number of observable fields it watches.
   */
  protected LayoutMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTurntable, TextView tvCode, TextView tvNotice, TextView tvNoticeCount,
      TextView tvPromote, TextView tvPromoteCount, TextView tvRakeback, TextView tvToggle,
      TextView tvTurntable, TextView tvTurntableCount, TextView tvVip, View vVipReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurntable = flTurntable;
    this.tvCode = tvCode;
    this.tvNotice = tvNotice;
    this.tvNoticeCount = tvNoticeCount;
    this.tvPromote = tvPromote;
    this.tvPromoteCount = tvPromoteCount;
    this.tvRakeback = tvRakeback;
    this.tvToggle = tvToggle;
    this.tvTurntable = tvTurntable;
    this.tvTurntableCount = tvTurntableCount;
    this.tvVip = tvVip;
    this.vVipReward = vVipReward;
  }

  @NonNull
  public static LayoutMenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<LayoutMenuHomeBinding>inflateInternal(inflater, R.layout.layout_menu_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root gets no layout parameters from one.
    return ViewDataBinding.<LayoutMenuHomeBinding>inflateInternal(inflater, R.layout.layout_menu_home, null, false, component);
  }

  public static LayoutMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of layout_menu_home.
    return (LayoutMenuHomeBinding)bind(component, view, R.layout.layout_menu_home);
  }
}
