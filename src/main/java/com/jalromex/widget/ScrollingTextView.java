package com.jalromex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line marquee: after {@link #initScrollTextView} and {@link #startScroll()}, the text moves
 * from the right edge of the screen to the left, then starts again.
 */
public class ScrollingTextView extends AppCompatTextView {
    private String scrollText = "";
    /** Pixels moved per frame. */
    private float speed;
    private float screenWidth;
    /** Left edge of the text, in pixels. */
    private float offset;
    private boolean scrolling;

    public ScrollingTextView(Context context) {
        super(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the scrolling text and its speed in pixels per frame; it starts at the screen's right
     * edge and stays still until startScroll().
     */
    public void initScrollTextView(WindowManager windowManager, String text, float speed) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        scrollText = text == null ? "" : text;
        this.speed = speed;
        offset = screenWidth;
        scrolling = false;
        invalidate();
    }

    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollText.isEmpty()) {
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float baseline = (getHeight() - paint.descent() - paint.ascent()) / 2;
        canvas.drawText(scrollText, offset, baseline, paint);
        if (scrolling) {
            offset -= speed;
            if (offset < -paint.measureText(scrollText)) {
                offset = screenWidth;
            }
            postInvalidateOnAnimation();
        }
    }
}
