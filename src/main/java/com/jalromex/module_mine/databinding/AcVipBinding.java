/*
 * Declares the base binding for the VIP page: the included top bar's binding, the level text and
 * two VipItemView cards, all final and set once by the subclass constructor. No variables are
 * declared, so callers fill these views directly.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.databinding.TopBarBinding;
import com.jalromex.module_mine.widget.VipItemView;

/**
 * Holds the VIP page's views: top bar, level and the weekly and monthly salary cards.
 */
public abstract class AcVipBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final VipItemView vipMonth;

  @NonNull
  public final VipItemView vipWeek;

  protected AcVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding topBar, TextView tvLevel, VipItemView vipMonth, VipItemView vipWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvLevel = tvLevel;
    this.vipMonth = vipMonth;
    this.vipWeek = vipWeek;
  }
}
