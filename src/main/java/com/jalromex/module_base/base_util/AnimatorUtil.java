package com.jalromex.module_base.base_util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorUtil {

    /**
     * Turns an expand arrow: 180 degrees when expanded, back to 0 when collapsed.
     */
    public static void isExpand(View view, boolean expand) {
        ObjectAnimator.ofFloat(view, "rotation", expand ? 180f : 0f).setDuration(200).start();
    }

    /**
     * Slides the view horizontally from one translation to another.
     */
    public static void setTranslationX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to).setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
