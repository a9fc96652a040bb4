/*
 * Holds final references to a VIP reward card's twelve views: the FrameLayout flRoot, six
 * ImageViews, three TextViews and two plain Views, light and vMask. A subclass finds each in the
 * inflated tree and passes them to the protected constructor, which assigns them once.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a VIP reward card's views (layout_vip_item).
 */
public abstract class LayoutVipItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivVipQuestion;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View light;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  /**
   * The twelve views come in alphabetical field order, but the subclass passes slots in a
   * different order, so both lists must change together.
   */
  protected LayoutVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivBg, ImageView ivIcon, ImageView ivLock, ImageView ivReceived, ImageView ivRedPoint, ImageView ivVipQuestion, View light, TextView tvMoney, TextView tvStatus, TextView tvTitle, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivReceived = ivReceived;
    this.ivRedPoint = ivRedPoint;
    this.ivVipQuestion = ivVipQuestion;
    this.light = light;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }
}
