package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fg_share: the container of the promotion tab.
 */
public abstract class FgShareBinding extends ViewDataBinding {
  protected FgShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
