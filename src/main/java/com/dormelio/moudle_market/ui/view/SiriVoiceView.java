/*
 * Draws waveAmount sine curves across the view, each fainter and flatter than the one before, with
 * their height set by setWaveHeight. Each onDraw advances the phase by waveSpeed and asks for the
 * next animation frame while the view is shown and the drift is not stopped, so the animation runs
 * through repeated redraws. Width, offset, colour, amount and speed setters take effect at the
 * next redraw.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-input wave: a few sine waves across the view whose height follows the speaker's
 * volume (0 to 1 of half the view's height) and which drift sideways while shown.
 */
public class SiriVoiceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waveHeight;
    /**
     * The number of full sine periods across the view's width (see k in onDraw).
     */
    private float waveWidth = 5f;
    /**
     * A pixel shift added to x before the sine, moving every curve sideways.
     */
    private float waveOffsetX;
    private int waveAmount = 6;
    /**
     * The phase advance, in radians per frame.
     */
    private float waveSpeed = 0.1f;
    private float phase;
    /**
     * While true, onDraw schedules no further frames.
     */
    private boolean threadClose;

    public SiriVoiceView(Context context) {
        this(context, null);
    }

    public SiriVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        paint.setColor(Color.rgb(43, 108, 246));
    }

    public void reset() {
        waveHeight = 0f;
        phase = 0f;
        invalidate();
    }

    public void setWaveHeight(float height) {
        // Clamped to 0..1, so 1.4 becomes 1 and −0.2 becomes 0.
        this.waveHeight = Math.max(0f, Math.min(1f, height));
        invalidate();
    }

    public void setWaveWidth(float width) {
        this.waveWidth = width;
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
    }

    public void setWaveOffsetX(float offsetX) {
        this.waveOffsetX = offsetX;
    }

    public void setWaveAmount(int amount) {
        // Clamped so at least one curve is drawn.
        this.waveAmount = Math.max(1, amount);
    }

    public void setWaveSpeed(float speed) {
        this.waveSpeed = speed;
    }

    /** True stops the drift; the wave keeps its last shape. */
    public void setThreadClose(boolean close) {
        this.threadClose = close;
        if (!close) {
            // Restarts the frame loop, which stopped scheduling itself while threadClose was true.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float mid = h / 2f;
        // The peak offset from the middle line is up to 90% of half the height, e.g. height 200
        // with waveHeight 0.5 gives 45 px. It is at least 1 px, so silence still shows a faint
        // ripple.
        float amplitude = Math.max(1f, waveHeight * mid * 0.9f);
        // Radians per pixel. With waveWidth 5 on a 500 px view, k ≈ 0.0628, which gives five
        // periods across.
        double k = 2 * Math.PI * waveWidth / w;
        for (int i = 0; i < waveAmount; i++) {
            // Curve i is scaled to 1 − i/(n+1). With six curves that runs 1, 6/7 … down to 2/7,
            // applied to both alpha and amplitude.
            float scale = 1f - i / (float) (waveAmount + 1);
            paint.setAlpha((int) (255 * scale));
            path.reset();
            // Samples are taken every 4 px. When w is not a multiple of 4, the last sample falls
            // up to 3 px short of the right edge.
            for (int x = 0; x <= w; x += 4) {
                // Adding i radians to the phase shifts each curve so the curves do not coincide.
                double y = mid + amplitude * scale * Math.sin(k * (x + waveOffsetX) + phase + i);
                if (x == 0) {
                    path.moveTo(x, (float) y);
                } else {
                    path.lineTo(x, (float) y);
                }
            }
            canvas.drawPath(path, paint);
        }
        // isShown stops the loop while the view or an ancestor is hidden. Frames are posted on the
        // display's animation timing.
        if (!threadClose && isShown()) {
            phase += waveSpeed;
            postInvalidateOnAnimation();
        }
    }
}
