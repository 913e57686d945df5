/*
 * Keeps a text view on one line and refits its size whenever the text, the width or the requested
 * size changes. Starting from the requested size, it measures the text and steps down one pixel at
 * a time until the text fits the inner width or the size reaches the floor. The requested size
 * acts as the ceiling. Fitted sizes go through the superclass, so they never replace that ceiling.
 */
package com.dormelio.common.ui.view.autofix;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that shrinks its text size, down to minTextSize, until the text fits its
 * width.
 */
public class AutofitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        // The floor defaults to 8sp in pixels, e.g. 24 px at density 3.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics());
        setMaxLines(1);
    }

    public void setMinTextSize(float px) {
        this.minTextSize = px;
        refit();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        refit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) refit();
    }

    private void refit() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Width is 0 before layout, and maxTextSize is still 0 while the superclass constructor
        // runs, so fitting waits until both are known.
        if (available <= 0 || maxTextSize <= 0) return;
        CharSequence text = getText();
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > minTextSize && paint.measureText(text, 0, text.length()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            // Calls super to skip the override, which would reset maxTextSize to the shrunk size
            // and refit again.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
