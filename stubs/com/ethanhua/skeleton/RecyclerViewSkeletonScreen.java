/*
 * Stand-in for Skeleton (com.ethanhua:skeleton), which no registry serves: while data loads, a
 * RecyclerView shows placeholder items (its item layout under a solid mask, with an optional
 * moving shine) until hide() puts the real adapter back. Only the members the program calls.
 */
package com.ethanhua.skeleton;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholders shown in a RecyclerView in place of its adapter until {@link #hide()}.
 */
public class RecyclerViewSkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.OnItemTouchListener touchBlocker;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        // Skeleton freezes the list's layout while placeholders show. This stub instead swallows
        // every item touch, and only when frozen(true) was called.
        touchBlocker = builder.frozen ? new TouchBlocker() : null;
    }

    private void show(SkeletonAdapter skeletonAdapter) {
        recyclerView.setAdapter(skeletonAdapter);
        if (touchBlocker != null) {
            recyclerView.addOnItemTouchListener(touchBlocker);
        }
    }

    /**
     * Puts the real adapter back.
     */
    public void hide() {
        if (touchBlocker != null) {
            recyclerView.removeOnItemTouchListener(touchBlocker);
        }
        recyclerView.setAdapter(actualAdapter);
    }

    /**
     * Options left unset start at false or zero here: shimmer, frozen, angle, duration, count, and
     * no item layout. Skeleton's builder starts with shimmer and frozen on, a 20 degree angle,
     * 1000 ms, 10 items and a default item layout. With count unset, this stub shows no
     * placeholders.
     */
    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private boolean shimmer;
        private int angle;
        private boolean frozen;
        private int duration;
        private int color = Color.LTGRAY;
        private int count;
        private int itemLayout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter that hide() puts back. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        /** Whether a shine moves across the placeholders. */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Tilt of the shine, in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Whether the list ignores touches while the placeholders show. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /** Time of one pass of the shine, in milliseconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Colour resource of the mask. */
        public Builder color(int colorRes) {
            // In Skeleton this sets the shimmer colour. Here it sets the solid mask over each
            // placeholder, and the shine is always translucent white.
            color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Item layout of a placeholder. */
        public Builder load(int layoutRes) {
            itemLayout = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show(new SkeletonAdapter(this));
            return screen;
        }
    }

    private static class TouchBlocker extends RecyclerView.SimpleOnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder builder;

        SkeletonAdapter(Builder builder) {
            this.builder = builder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout holderView = new FrameLayout(parent.getContext());
            View item = LayoutInflater.from(parent.getContext()).inflate(builder.itemLayout, holderView, false);
            ViewGroup.LayoutParams params = item.getLayoutParams();
            holderView.setLayoutParams(new RecyclerView.LayoutParams(params.width, params.height));
            item.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            holderView.addView(item);
            holderView.setForeground(new MaskDrawable(builder.color, builder.shimmer, builder.angle, builder.duration));
            return new RecyclerView.ViewHolder(holderView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return builder.count;
        }
    }

    /**
     * A solid mask in the given colour; with shimmer, a lighter band crosses it once per duration,
     * tilted by the angle.
     */
    private static class MaskDrawable extends Drawable {
        private final Paint maskPaint = new Paint();
        private final Paint shinePaint = new Paint();
        private final boolean shimmer;
        private final int angle;
        private final int duration;

        MaskDrawable(int color, boolean shimmer, int angle, int duration) {
            maskPaint.setColor(color);
            shinePaint.setColor(Color.argb(90, 255, 255, 255));
            this.shimmer = shimmer;
            this.angle = angle;
            this.duration = Math.max(duration, 1);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.drawRect(bounds, maskPaint);
            if (!shimmer) {
                return;
            }
            float progress = (SystemClock.uptimeMillis() % duration) / (float) duration;
            float band = bounds.width() / 3f;
            float left = bounds.left - band + progress * (bounds.width() + band);
            canvas.save();
            canvas.clipRect(bounds);
            canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
            canvas.drawRect(left, bounds.top - bounds.height(), left + band, bounds.bottom + bounds.height(), shinePaint);
            canvas.restore();
            invalidateSelf();
        }

        @Override
        public void setAlpha(int alpha) {
            maskPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            maskPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
