/*
 * onFinishInflate splits the children: child 0 becomes the button and every later child is moved
 * out of this layout into items. A tap toggles the menu. openMenu moves each item into the
 * activity's content frame, centred on the button, and arcPositions gives the translations that
 * the animation handler moves them to. closeMenu animates the items back and removes them from
 * that same frame once the last one arrives. Button touches pass through onButtonTouch first,
 * which drags the view when a movement style is set and restarts the transparency timer. The open
 * flag, overlay and items are shared by these paths.
 */
package com.jalromex.widget.floatingMenu.floatingmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalromex.widget.floatingMenu.animation.FloatingMenuAnimationHandler;
import com.jalromex.widget.floatingMenu.animation.enumerators.AnimationType;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating button with a menu. In XML its first child is the button (without children the view
 * itself is) and the other children are the menu items. A tap on the button opens the menu: the
 * items move out of the button's centre onto an arc from the start angle to the end angle (degrees,
 * 0 pointing right, clockwise), laid over the screen's content so they can be tapped. With a
 * movement style the button can be dragged; with a transparency delay it turns half transparent
 * after that many milliseconds without a touch (0: never).
 */
public class FloatingMenuButton extends FrameLayout {
    /**
     * Converted to pixels with the display density; for example, 80 × 2.0 gives 160 px.
     */
    private static final float RADIUS_DP = 80f;
    private static final float TRANSPARENT_ALPHA = 0.5f;

    private final FloatingMenuAnimationHandler animationHandler = new FloatingMenuAnimationHandler();
    private final List<View> items = new ArrayList<>();
    /**
     * A touch must move farther than this, in pixels, before it counts as a drag.
     */
    private final int touchSlop;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending post.
     */
    private final Runnable makeTransparent = () -> setAlpha(TRANSPARENT_ALPHA);
    /**
     * With y pointing down, 180 is left and 270 is up, so by default the items fan over the
     * upper-left quarter.
     */
    private int startAngle = 180;
    private int endAngle = 270;
    private int transparentAfterMilliseconds;
    private AnimationType animationType = AnimationType.RADIAL;
    private MovementStyle movementStyle;
    private View button;
    private ViewGroup overlay;
    private boolean open;
    /**
     * The raw screen position of the touch and this view's position at ACTION_DOWN; a move adds
     * the raw delta to the saved position.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public FloatingMenuButton(Context context) {
        this(context, null);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no children the whole view is the button, so the listeners attach to itself.
        button = getChildCount() > 0 ? getChildAt(0) : this;
        // Always taking index 1 walks the children in XML order, because the later ones shift down
        // after each removal.
        while (getChildCount() > 1) {
            View item = getChildAt(1);
            removeViewAt(1);
            items.add(item);
        }
        button.setOnClickListener(v -> {
            if (open) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        // The touch listener sees events before the click; when it returns false, the view's
        // normal handling still delivers the tap.
        button.setOnTouchListener((v, event) -> onButtonTouch(v, event));
    }

    public FloatingMenuButton setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public FloatingMenuButton setEndAngle(int endAngle) {
        this.endAngle = endAngle;
        return this;
    }

    public FloatingMenuButton setTransparentAfterMilliseconds(int milliseconds) {
        transparentAfterMilliseconds = milliseconds;
        // The delay counts from this call and replaces any pending one.
        scheduleTransparency();
        return this;
    }

    public FloatingMenuButton setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public FloatingMenuButton setMovementStyle(MovementStyle movementStyle) {
        this.movementStyle = movementStyle;
        return this;
    }

    public FloatingMenuAnimationHandler getAnimationHandler() {
        return animationHandler;
    }

    /**
     * Moves the items back into the button and takes them off the screen.
     */
    public void closeMenu() {
        // Does nothing when closed, so calling it at the start of a drag is harmless.
        if (!open) {
            return;
        }
        open = false;
        // The end action uses the frame the items were added to; the field is reassigned whenever
        // openMenu runs.
        final ViewGroup closing = overlay;
        animationHandler.animateClose(items, () -> {
            for (View item : items) {
                closing.removeView(item);
            }
        });
    }

    private void openMenu() {
        // If there is no content frame or no items, nothing opens and open stays false.
        overlay = getRootView().findViewById(android.R.id.content);
        if (overlay == null || items.isEmpty()) {
            return;
        }
        open = true;
        int[] buttonLocation = new int[2];
        int[] overlayLocation = new int[2];
        button.getLocationInWindow(buttonLocation);
        overlay.getLocationInWindow(overlayLocation);
        // The button's centre in the frame's coordinates; for example, window x 300, frame x 0 and
        // width 56 give 328.
        float centreX = buttonLocation[0] - overlayLocation[0] + button.getWidth() / 2f;
        float centreY = buttonLocation[1] - overlayLocation[1] + button.getHeight() / 2f;
        float[][] targets = arcPositions();
        for (View item : items) {
            // An item still attached elsewhere, for example after a cut-short close, is detached
            // first because addView needs a parentless view.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ViewGroup.LayoutParams params = item.getLayoutParams();
            // Only the item's width and height carry over; the margins are recomputed below.
            FrameLayout.LayoutParams overlayParams = params == null
                    ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(params.width, params.height);
            // An unspecified measure gives the natural size before any layout, which is needed to
            // centre the item.
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The item's centre sits on the button's centre, so translation 0 means inside the
            // button and the arc targets are offsets from it.
            overlayParams.leftMargin = Math.round(centreX - item.getMeasuredWidth() / 2f);
            overlayParams.topMargin = Math.round(centreY - item.getMeasuredHeight() / 2f);
            overlay.addView(item, overlayParams);
        }
        animationHandler.animateOpen(items, targets);
    }

    /**
     * RADIAL: items spread evenly on the arc; on a full circle the last one does not land on the
     * first.
     */
    private float[][] arcPositions() {
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        int count = items.size();
        float sweep = endAngle - startAngle;
        boolean fullCircle = Math.abs(sweep) % 360 == 0;
        // For 180 to 270 with three items the step is 90/2 = 45, giving angles 180, 225 and 270.
        // For 0 to 360 with four items it is 90, giving 0, 90, 180 and 270. One item sits at the
        // start angle.
        float step = count > 1 ? sweep / (fullCircle ? count : count - 1) : 0;
        float[][] targets = new float[count][2];
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(startAngle + i * step);
            // Screen y grows downward, so angles run clockwise.
            targets[i][0] = (float) (Math.cos(angle) * radius);
            targets[i][1] = (float) (Math.sin(angle) * radius);
        }
        return targets;
    }

    /**
     * Drags the button when a movement style is set; a touch that does not move is a tap.
     */
    private boolean onButtonTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch cancels a pending fade and restores full opacity.
                removeCallbacks(makeTransparent);
                setAlpha(1f);
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                // Taking the event stream only when dragging is possible; otherwise the view's own
                // click handling continues.
                return movementStyle != null;
            case MotionEvent.ACTION_MOVE:
                if (movementStyle == null) {
                    return false;
                }
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Closing the menu when a drag starts keeps the items from staying behind at the
                // old spot.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    closeMenu();
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Clamped to the parent; for example, a parent 1080 px wide and a view 168 px
                    // wide keep x within 0..912.
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                scheduleTransparency();
                if (movementStyle == null) {
                    return false;
                }
                if (!dragging) {
                    // These events were consumed, so the tap has to be fired by hand; a drag never
                    // toggles the menu.
                    v.performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scheduleTransparency();
                return movementStyle != null;
            default:
                // Other actions, such as extra pointers, are consumed only when a movement style
                // is set.
                return movementStyle != null;
        }
    }

    private void scheduleTransparency() {
        removeCallbacks(makeTransparent);
        if (transparentAfterMilliseconds > 0) {
            postDelayed(makeTransparent, transparentAfterMilliseconds);
        }
    }
}
