/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the builder chain that the
 * program calls, over android.webkit.WebView. Only the members the program calls.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A page's own layout for the web view: the root to add, and the web view inside it (null: one is
 * created and added to the root).
 */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
