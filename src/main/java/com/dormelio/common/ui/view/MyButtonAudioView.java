/*
 * Draws an audio button whose look depends on an int state, as set by setState. In the start and
 * play states onDraw paints three white bars over the image and schedules another draw 80 ms
 * later, so the bars keep moving until the state changes. Each draw advances a frame counter that
 * drives the bar heights.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round audio button of the floating player. State 1 started, 2 paused, 3 playing; reset returns
 * to idle. While playing, three bars move.
 */
public class MyButtonAudioView extends AppCompatImageView {

    public static final int STATE_IDLE = 0;
    public static final int STATE_START = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_PLAY = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_IDLE;
    private int frame;

    public MyButtonAudioView(Context context) {
        this(context, null);
    }

    public MyButtonAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Invalidation lets a change to idle or pause take effect at once, which also stops the
        // redraw loop.
        this.state = state;
        invalidate();
    }

    public void reset() {
        setState(STATE_IDLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning early here is what ends the 80 ms loop, since no further redraw is scheduled.
        if (state != STATE_START && state != STATE_PLAY) return;
        float w = getWidth(), h = getHeight();
        float bar = w / 10f;
        for (int i = 0; i < 3; i++) {
            // Bar height swings between 0.3 and 0.7 of the view height; the i*3 frame offset puts
            // the three bars out of step.
            float level = 0.3f + 0.4f * (float) Math.abs(Math.sin((frame + i * 3) / 4.0));
            // Bars are w/10 wide with one-bar gaps, centred: for w of 100 the lefts are 25, 45 and
            // 65.
            float left = w / 2f - bar * 2.5f + i * bar * 2f;
            canvas.drawRect(left, h / 2f - h * level / 2f, left + bar, h / 2f + h * level / 2f, paint);
        }
        frame++;
        postInvalidateDelayed(80);
    }
}
