package com.jalromex.sharelive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalromex.sharelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom navigation: home, discounts, recharge, notices and mine, in that
 * order. A tap reports the tab's index to the NavigationCallback and selects nothing by itself:
 * the screen selects the tab it switches to with changeTab. Each tab has a badge for its unread
 * count.
 */
public class NavigationButton extends LinearLayout {
    private static final int[] TAB_NAMES = {R.string.main_tab_home, R.string.main_tab_discounts,
            R.string.main_tab_recharge, R.string.main_tab_notice, R.string.main_tab_mine};

    private final List<TextView> tabs = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private NavigationCallback navigationCallback;

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            int index = i;
            FrameLayout item = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            item.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(context);
            badge.setBackgroundResource(R.drawable.shape_main_badge);
            badge.setTextColor(ContextCompat.getColor(context, R.color.main_badge_text));
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setVisibility(GONE);
            item.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            item.setOnClickListener(v -> {
                if (navigationCallback != null) {
                    navigationCallback.onNavigation(v, index);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            badges.add(badge);
        }
        changeTab(0);
    }

    public void setNavigationCallback(NavigationCallback navigationCallback) {
        this.navigationCallback = navigationCallback;
    }

    /**
     * Shows the tab at index as the selected one.
     */
    public void changeTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    /**
     * No tab selected, for a page that has none (the sport page).
     */
    public void setUnselected() {
        changeTab(-1);
    }

    /**
     * A count above 0 shows on the tab's badge.
     */
    public void setUnread(int index, int count) {
        TextView badge = badges.get(index);
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface NavigationCallback {
        void onNavigation(View view, int index);
    }
}
