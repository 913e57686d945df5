// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.animation.ChartAnimator (not served): called members only.
// The stand-in draws at once: the phases stay at 1 and the animate calls only redraw.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        mPhaseX = 1f;
        notifyUpdate();
    }

    public void animateY(int durationMillis) {
        mPhaseY = 1f;
        notifyUpdate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mPhaseX = 1f;
        mPhaseY = 1f;
        notifyUpdate();
    }

    private void notifyUpdate() {
        if (mListener != null) {
            // Passes null where the library passes its running ValueAnimator, so a listener here
            // must not read the animation argument.
            mListener.onAnimationUpdate(null);
        }
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
