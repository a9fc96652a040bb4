/*
 * Exposes eight card views, seven TextViews and one ImageView, under the same field names and
 * types as LayoutNewAgentFun1Binding. A subclass finds each in the inflated tree and hands it to
 * the protected constructor, which assigns every field once.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_new_agent_fun: the new agent card.
 */
public abstract class LayoutNewAgentFunBinding extends ViewDataBinding {
  public final android.widget.TextView applyAgent;

  public final android.widget.ImageView ivReferralCopy;

  public final android.widget.TextView tvBackManager;

  public final android.widget.TextView tvBigCopy;

  public final android.widget.TextView tvCode;

  public final android.widget.TextView tvExplain;

  public final android.widget.TextView tvReferral;

  public final android.widget.TextView tvShare;

  /**
   * Parameters are positional in field order, so any change here must be mirrored in the
   * subclass's cast list, or views end up in the wrong fields.
   */
  protected LayoutNewAgentFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyAgent,
      android.widget.ImageView ivReferralCopy,
      android.widget.TextView tvBackManager,
      android.widget.TextView tvBigCopy,
      android.widget.TextView tvCode,
      android.widget.TextView tvExplain,
      android.widget.TextView tvReferral,
      android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAgent = applyAgent;
    this.ivReferralCopy = ivReferralCopy;
    this.tvBackManager = tvBackManager;
    this.tvBigCopy = tvBigCopy;
    this.tvCode = tvCode;
    this.tvExplain = tvExplain;
    this.tvReferral = tvReferral;
    this.tvShare = tvShare;
  }
}
