/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the builder chain that the
 * program calls, over android.webkit.WebView. Only the members the program calls.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Default web settings (JavaScript, DOM storage, images, mixed content in compatibility mode);
 * subclasses add theirs after calling toSetting. bindAgentWebSupport is handed the AgentWeb
 * once it is built.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setTextZoom(100);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
