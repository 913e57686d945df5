/*
 * Runs a countdown on a text view: startCountDown saves the current text, disables the view and
 * starts a CountDownTimer that ticks once a second. Every tick writes the seconds left; on finish
 * the timer field is cleared, the view is re-enabled and the saved text returns. The timer field
 * is the shared state, and isCounting and isCountDownStop both read it.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" button: startCountDown disables it and shows the seconds left, then restores the
 * text it had when the count started.
 */
public class CountDownButton extends AppCompatTextView {

    private long totalMillis = 60 * 1000L;
    private CountDownTimer timer;
    private CharSequence originalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownMillis(long millis) {
        // Takes effect at the next startCountDown; a count already running keeps its length.
        this.totalMillis = millis;
    }

    public boolean isCounting() {
        return timer != null;
    }

    /**
     * False while no count runs: the callers only reset the button's text and state then.
     */
    public boolean isCountDownStop() {
        return timer != null;
    }

    public void startCountDown() {
        if (timer == null) {
            // Saved only when no count is running, so restarting mid-count keeps the text from
            // before the first start rather than a seconds label.
            originalText = getText();
        }
        cancelCountDown();
        setEnabled(false);
        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s".
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(originalText);
            }
        };
        timer.start();
    }

    /**
     * Re-enables the view but leaves whatever seconds label it shows; only onFinish puts the saved
     * text back.
     */
    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from reaching a view that has left the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
