/*
 * Declares the abstract binding of the new agent screen, holding fixed references to its two
 * custom widgets, the agent function card and the statistics view; the layout has no bindable
 * variables.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_new_agent: the new agent card and statistics.
 */
public abstract class AcNewAgentBinding extends ViewDataBinding {
  public final com.jalromex.module_mine.widget.NewAgentFunView1 agentFun;

  public final com.jalromex.module_mine.widget.NewAgentStatisticsView statistics;

  protected AcNewAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_mine.widget.NewAgentFunView1 agentFun,
      com.jalromex.module_mine.widget.NewAgentStatisticsView statistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentFun = agentFun;
    this.statistics = statistics;
  }
}
