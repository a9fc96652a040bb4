package com.jalromex.module_mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;

import org.robolectric.shadows.ShadowToast;

/**
 * Steps the mine tab's tests share.
 */
final class MineTab {

    /** Tab 4 of the main screen; its view once shown. */
    static View open(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.nvButton)).getChildAt(4).performClick();
        Backend.await(() -> main.getFragment(4).getView() != null);
        return main.getFragment(4).getView();
    }

    /** Taps the control that shows label (the text itself or its row). */
    static void click(View root, String label) {
        View view = find(root, label);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs action, waits for the toast it leads to (a server reply) and returns its text. */
    static String toast(Runnable action) {
        int shown = ShadowToast.shownToastCount();
        action.run();
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
