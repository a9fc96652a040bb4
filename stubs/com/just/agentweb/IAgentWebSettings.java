/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the builder chain that the
 * program calls, over android.webkit.WebView. Only the members the program calls.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies settings to the web view; getWebSettings gives the settings applied to.
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
