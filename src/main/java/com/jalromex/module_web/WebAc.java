package com.jalromex.module_web;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalromex.module_base.databinding.TopBarBinding;

/**
 * The web page behind the routes /module_web/Web, /module_web/PayWeb and /module_web/GameWeb: the
 * top bar over a web view that loads the "webUrl" extra. Back, from the bar or the device, goes
 * back in the page's history first and leaves the page when there is none.
 */
public class WebAc extends AppCompatActivity {

    protected TopBarBinding topBar;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = TopBarBinding.inflate(getLayoutInflater(), root, true);
        // Bound once now, so that the bar's pending binding does not clear the title set later.
        topBar.executePendingBindings();
        topBar.ivLeft.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        root.addView(createWebView(getIntent().getStringExtra("webUrl")), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!goBack()) {
                    finish();
                }
            }
        });
    }

    /**
     * Creates the page's web view and starts loading url; the page's title shows in the top bar.
     */
    protected View createWebView(String url) {
        webView = newWebView(this, url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                topBar.tvTopTitle.setText(title);
            }
        });
        return webView;
    }

    /**
     * Goes one step back in the page's history; false when there is none.
     */
    protected boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * A web view that runs the page's scripts and opens its links itself, loading url.
     */
    static WebView newWebView(Context context, String url) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }
}
