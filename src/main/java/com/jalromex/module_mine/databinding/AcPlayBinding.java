/*
 * Declares the abstract binding of the video page, holding only a fixed reference to its WebView
 * set by the constructor; the layout binds no variables.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_play: the video page.
 */
public abstract class AcPlayBinding extends ViewDataBinding {
  public final android.webkit.WebView webView;

  protected AcPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
