/*
 * Inflates the title layout into this frame, wires its three buttons to an optional callback and
 * switches between two panels. setMoney only changes the balance text, whichever panel is shown.
 */
package com.jalromex.module_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalromex.module_base.R;

/**
 * Title bar of the tab pages: login and register buttons when logged out, the balance with a
 * refresh button when logged in. Clicks go to the TopTitleCallback.
 */
public class CommonTitleView extends FrameLayout {

    /**
     * Implemented by the screen that hosts the bar; each method runs on a click of one button.
     */
    public interface TopTitleCallback {
        void onLoginClick();

        void onRegisterClick();

        void onRefreshBalance();
    }

    private final View loggedOut;

    private final View loggedIn;

    private final TextView tvMoney;

    /**
     * May stay null. Each click handler reads it at click time, so a callback set after
     * construction still gets clicks, and while it is null clicks do nothing.
     */
    private TopTitleCallback topTitleCallback;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's views inside this frame, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true);
        loggedOut = findViewById(R.id.ll_title_logged_out);
        loggedIn = findViewById(R.id.ll_title_logged_in);
        tvMoney = findViewById(R.id.tv_title_money);
        findViewById(R.id.tv_title_login).setOnClickListener(v -> {
            if (topTitleCallback != null) topTitleCallback.onLoginClick();
        });
        findViewById(R.id.tv_title_register).setOnClickListener(v -> {
            if (topTitleCallback != null) topTitleCallback.onRegisterClick();
        });
        findViewById(R.id.tv_title_refresh).setOnClickListener(v -> {
            if (topTitleCallback != null) topTitleCallback.onRefreshBalance();
        });
        // The bar starts logged out until the owner calls showTopTitleView(true).
        showTopTitleView(false);
    }

    /**
     * Exactly one panel is visible after each call: true shows the balance panel, false the login
     * and register buttons.
     */
    public void showTopTitleView(boolean isLogin) {
        loggedOut.setVisibility(isLogin ? GONE : VISIBLE);
        loggedIn.setVisibility(isLogin ? VISIBLE : GONE);
    }

    public void setMoney(String money) {
        tvMoney.setText(money);
    }

    public TopTitleCallback getTopTitleCallback() {
        return topTitleCallback;
    }

    public void setTopTitleCallback(TopTitleCallback topTitleCallback) {
        this.topTitleCallback = topTitleCallback;
    }
}
