/*
 * Declares the base binding for the change-password layout: three InputView fields, the included
 * top bar's binding, and two bindable variables, an event handler and a view model. The subclass
 * implements both setters and decides what each one refreshes.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_update_pwd: the three password fields and the confirm button.
 */
public abstract class AcUpdatePwdBinding extends ViewDataBinding {
  public final com.jalromex.module_mine.info.InputView newPet;
  public final com.jalromex.module_mine.info.InputView newPet2;
  public final com.jalromex.module_mine.info.InputView oldPet;
  /**
   * Binding of the included top bar, not a view; its title comes from the view model's
   * toolbarViewModel.
   */
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;

  /**
   * Read only when the confirm view is clicked, so it may be set or replaced at any time before a
   * click.
   */
  @Bindable
  protected com.jalromex.module_mine.info.UpdatePwdAc.UpdatePwdEvent mEventHandlers;

  @Bindable
  protected com.jalromex.module_mine.info.UpdatePwdViewModel mViewModel;

  protected AcUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_mine.info.InputView newPet, com.jalromex.module_mine.info.InputView newPet2, com.jalromex.module_mine.info.InputView oldPet, com.jalromex.module_base.databinding.TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPet = newPet;
    this.newPet2 = newPet2;
    this.oldPet = oldPet;
    this.topBar = topBar;
  }

  public abstract void setEventHandlers(@Nullable com.jalromex.module_mine.info.UpdatePwdAc.UpdatePwdEvent eventHandlers);

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.info.UpdatePwdViewModel viewModel);
}
