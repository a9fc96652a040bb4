/*
 * Typed binding for the agent layout, exposing its single AgentFunView so a screen can reach it
 * without a view lookup; the Impl subclass supplies it.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_agent: the agent card.
 */
public abstract class AcAgentBinding extends ViewDataBinding {
  public final com.jalromex.module_mine.widget.AgentFunView agentFun;

  protected AcAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_mine.widget.AgentFunView agentFun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentFun = agentFun;
  }
}
