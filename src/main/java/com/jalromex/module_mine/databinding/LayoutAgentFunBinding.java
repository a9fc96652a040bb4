/*
 * Gives typed access to the six text views of the agent card. The layout binds no data to them, so
 * any text or listener on them is set through these fields by the code holding the binding.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_agent_fun: the agent card: code, share, video, copy, back office, explanation.
 */
public abstract class LayoutAgentFunBinding extends ViewDataBinding {
  public final android.widget.TextView tvBackManager;

  public final android.widget.TextView tvBigCopy;

  public final android.widget.TextView tvCode;

  public final android.widget.TextView tvExplain;

  public final android.widget.TextView tvShare;

  public final android.widget.TextView tvWatchTv;

  /**
   * The parameters follow field order, which matches slots 1 to 6 in the implementation.
   */
  protected LayoutAgentFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBackManager,
      android.widget.TextView tvBigCopy,
      android.widget.TextView tvCode,
      android.widget.TextView tvExplain,
      android.widget.TextView tvShare,
      android.widget.TextView tvWatchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackManager = tvBackManager;
    this.tvBigCopy = tvBigCopy;
    this.tvCode = tvCode;
    this.tvExplain = tvExplain;
    this.tvShare = tvShare;
    this.tvWatchTv = tvWatchTv;
  }
}
