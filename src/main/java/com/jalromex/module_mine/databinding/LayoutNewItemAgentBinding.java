/*
 * Keeps final references to a tile's icon and its two text views, set once by the protected
 * constructor from a subclass that finds them in the inflated tree.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_new_item_agent: one statistics tile.
 */
public abstract class LayoutNewItemAgentBinding extends ViewDataBinding {
  public final android.widget.ImageView ivIcon;

  public final android.widget.TextView tvTitle;

  public final android.widget.TextView tvValue;

  /**
   * The subclass must pass the views in this order: icon, title, value.
   */
  protected LayoutNewItemAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }
}
