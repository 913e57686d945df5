/*
 * Draws a filled red heart and animates it as a pop: startLikeAnimation resets scale and alpha,
 * then plays a scale overshoot and a delayed fade in one AnimatorSet. The optional listener learns
 * when that set starts and ends. onDraw rebuilds the heart path from the current width and height,
 * so the shape follows the view's size.
 */
package com.dormelio.common.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A heart that pops up (scale and fade) when startLikeAnimation runs.
 */
public class LikeView extends View {

    /**
     * Both methods have empty defaults so a caller can override only the one it needs.
     */
    public interface LikeAnimationListener {
        default void onAnimationStart() {
        }

        default void onAnimationEnd() {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private LikeAnimationListener listener;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4D4F"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnAnmationListener(LikeAnimationListener listener) {
        this.listener = listener;
    }

    public void startLikeAnimation() {
        // Resetting before the set starts lets a repeat tap begin small and fully visible even
        // after an earlier run left the view faded out.
        setScaleX(0.2f);
        setScaleY(0.2f);
        setAlpha(1f);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.2f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.2f, 1.2f, 1f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        // The fade starts at 800 ms and runs 400 ms, so the heart grows to 1.2, settles at 1
        // within the first 400 ms, holds, and is gone at about 1200 ms, when onAnimationEnd fires;
        // the view stays at alpha 0 afterwards.
        fade.setStartDelay(800);
        set.playTogether(scaleX, scaleY, fade);
        set.setDuration(400);
        fade.setDuration(400);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd();
            }
        });
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        heart.reset();
        // The path starts at the bottom point, curves up the left lobe to the notch at 0.28 of the
        // height, and the second curve mirrors it down the right; control points outside 0 and w
        // make the lobes bulge.
        heart.moveTo(w / 2, h * 0.9f);
        heart.cubicTo(-w * 0.2f, h * 0.4f, w * 0.3f, -h * 0.1f, w / 2, h * 0.28f);
        heart.cubicTo(w * 0.7f, -h * 0.1f, w * 1.2f, h * 0.4f, w / 2, h * 0.9f);
        heart.close();
        canvas.drawPath(heart, paint);
    }
}
