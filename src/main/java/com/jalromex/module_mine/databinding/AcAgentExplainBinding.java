/*
 * Typed binding for the agent explanation layout; it exposes no views of its own, only the root
 * held by the base class.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_agent_explain: the agent explanation text.
 */
public abstract class AcAgentExplainBinding extends ViewDataBinding {
  protected AcAgentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
