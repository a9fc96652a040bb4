/*
 * Declares the abstract helper centre binding: a fixed reference to the version text and two
 * bindable variables, a click proxy and the screen's view model, each set through its own abstract
 * setter.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.helpercenter.HelperCenterAc;
import com.jalromex.module_mine.helpercenter.HelperCenterViewModel;

/**
 * Base binding for ac_helper_center: six rows to the help pages and the version line.
 */
public abstract class AcHelperCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  /**
   * Click handler object for the layout; it stays null until setClick is called.
   */
  @Bindable
  protected HelperCenterAc.ClickProxy mClick;

  @Bindable
  protected HelperCenterViewModel mViewModel;

  protected AcHelperCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setClick(@Nullable HelperCenterAc.ClickProxy click);

  public abstract void setViewModel(@Nullable HelperCenterViewModel viewModel);
}
