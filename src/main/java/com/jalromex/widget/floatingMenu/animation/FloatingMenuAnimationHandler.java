/*
 * Holds animation settings that chained setters change and that are read only when animateOpen or
 * animateClose runs, so a change affects only later animations. Both animations build each item's
 * ViewPropertyAnimator through animate(), which sets the duration and a start delay of index times
 * the lag. For example, a lag of 50 gives delays of 0, 50 and 100 ms for three items. Opening
 * snaps each item to the closed look and then animates it to full alpha and scale, no rotation and
 * its target translation. Closing animates back to that same closed look.
 */
package com.jalromex.widget.floatingMenu.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * Moves the menu items of a floating button out to their places and back, with the durations,
 * lag between items, interpolators and fade/scale/rotate effects set here.
 */
public class FloatingMenuAnimationHandler {
    /**
     * Durations in milliseconds, passed to setDuration.
     */
    private int openingDuration = 300;
    private int closingDuration = 300;
    /**
     * Defaults to 0, so all items start together.
     */
    private int lagBetweenItems;
    /**
     * null keeps whatever interpolator the animator already has.
     */
    private Interpolator openingInterpolator;
    private Interpolator closingInterpolator;
    private boolean fade = true;
    private boolean scale = true;
    /**
     * When true, the closed look is rotated -180 degrees, so opening spins each item back to 0.
     */
    private boolean rotate;

    public FloatingMenuAnimationHandler setOpeningAnimationDuration(int duration) {
        openingDuration = duration;
        return this;
    }

    public FloatingMenuAnimationHandler setClosingAnimationDuration(int duration) {
        closingDuration = duration;
        return this;
    }

    public FloatingMenuAnimationHandler setLagBetweenItems(int lag) {
        lagBetweenItems = lag;
        return this;
    }

    public FloatingMenuAnimationHandler setOpeningInterpolator(Interpolator interpolator) {
        openingInterpolator = interpolator;
        return this;
    }

    public FloatingMenuAnimationHandler setClosingInterpolator(Interpolator interpolator) {
        closingInterpolator = interpolator;
        return this;
    }

    public FloatingMenuAnimationHandler shouldFade(boolean fade) {
        this.fade = fade;
        return this;
    }

    public FloatingMenuAnimationHandler shouldScale(boolean scale) {
        this.scale = scale;
        return this;
    }

    public FloatingMenuAnimationHandler shouldRotate(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    /**
     * Moves each item from the button's centre (translation 0) to its translation in targets.
     */
    public void animateOpen(List<View> items, float[][] targets) {
        // targets needs at least items.size() rows of {x, y}; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < items.size(); i++) {
            View item = items.get(i);
            // Snapping first makes every opening start from the closed look, even if an earlier
            // close was cut short.
            applyClosedState(item);
            animate(item, i, openingDuration, openingInterpolator)
                    .translationX(targets[i][0]).translationY(targets[i][1])
                    .alpha(1f).scaleX(1f).scaleY(1f).rotation(0f)
                    .start();
        }
    }

    /**
     * Moves each item back to the button's centre; onEnd runs when the last one arrives.
     */
    public void animateClose(List<View> items, Runnable onEnd) {
        for (int i = 0; i < items.size(); i++) {
            ViewPropertyAnimator animator = animate(items.get(i), i, closingDuration, closingInterpolator)
                    .translationX(0f).translationY(0f)
                    .alpha(fade ? 0f : 1f).scaleX(scale ? 0f : 1f).scaleY(scale ? 0f : 1f)
                    .rotation(rotate ? -180f : 0f);
            // The last item has the largest start delay, so with equal durations it finishes last
            // and carries onEnd.
            if (i == items.size() - 1) {
                animator.withEndAction(onEnd);
            }
            animator.start();
        }
        // With no items, no animator exists to run onEnd, so it runs at once.
        if (items.isEmpty()) {
            onEnd.run();
        }
    }

    private void applyClosedState(View item) {
        item.setTranslationX(0f);
        item.setTranslationY(0f);
        item.setAlpha(fade ? 0f : 1f);
        item.setScaleX(scale ? 0f : 1f);
        item.setScaleY(scale ? 0f : 1f);
        item.setRotation(rotate ? -180f : 0f);
    }

    private ViewPropertyAnimator animate(View item, int index, int duration, Interpolator interpolator) {
        // The cast to long happens before the multiply, so large index and lag values cannot
        // overflow int.
        ViewPropertyAnimator animator = item.animate().setDuration(duration).setStartDelay((long) index * lagBetweenItems);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
