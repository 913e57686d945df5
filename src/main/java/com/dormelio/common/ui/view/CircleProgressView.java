/*
 * Draws a faint full ring and, on top of it, an arc that starts at twelve o'clock and runs
 * clockwise, sweeping progress percent of 360 degrees. setProgress clamps the value to 0..100 and
 * redraws. animateProgress runs a ValueAnimator that feeds setProgress on each frame. Detaching
 * the view cancels that animator.
 */
package com.dormelio.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a progress from 0 to 100.
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp, so it is 9 px at density 3. Both paints share this width, which
        // onDraw relies on when it insets the ring.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 130 becomes 100 and −5 becomes 0. Animated values also pass
        // through this clamp.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Animates from the current progress to the given one over duration ms. */
    public void animateProgress(int target, long duration) {
        // Cancels any running animation so two animators do not write progress in turn.
        if (animator != null) animator.cancel();
        // Starts from the value shown now, so a new animation continues smoothly from wherever the
        // last one stopped.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width so the outer edge of the ring is not clipped at
        // the view bounds.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // −90 degrees starts the arc at the top. Progress 25 gives a sweep of 360 · 25 / 100 = 90
        // degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates for a view that is no longer shown.
        if (animator != null) animator.cancel();
    }
}
