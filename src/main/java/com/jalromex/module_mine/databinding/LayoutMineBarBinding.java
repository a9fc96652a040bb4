/*
 * Base of the mine tab's three-button bar. It holds the click handlers and the view model as
 * bindable variables, and the implementation sends each button's click to the handlers with its
 * index 0 to 2.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.mine.MineFg;
import com.jalromex.module_mine.mine.MineViewModel;

/**
 * Base binding for layout_mine_bar, the mine tab's bar of three buttons (fg_mine includes it).
 */
public abstract class LayoutMineBarBinding extends ViewDataBinding {
  @Bindable
  protected MineFg.MineEvent mEventHandlers;

  /**
   * Stored by the implementation but not read by any of its bindings.
   */
  @Bindable
  protected MineViewModel mViewModel;

  protected LayoutMineBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEventHandlers(@Nullable MineFg.MineEvent eventHandlers);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
