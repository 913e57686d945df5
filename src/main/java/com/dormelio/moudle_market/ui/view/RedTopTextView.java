/*
 * Paints the text as usual, then paints a filled dot over the top-right corner while the flag is
 * set. setShowRedPoint changes the flag and requests a redraw.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a small red dot at its top right corner while the dot is on.
 */
public class RedTopTextView extends AppCompatTextView {

    /**
     * Its colour is set once in the constructor. Anti-aliasing keeps the circle's edge smooth.
     */
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showRedPoint;

    public RedTopTextView(Context context) {
        this(context, null);
    }

    public RedTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.rgb(233, 48, 48));
    }

    public void setShowRedPoint(boolean show) {
        this.showRedPoint = show;
        // Without invalidate, the dot would only appear or vanish at the next unrelated redraw.
        invalidate();
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            // The radius is three density-independent pixels, e.g. 9 px at density 3. A centre at
            // (width − r, r) puts the circle flush against the top and right edges.
            float r = getResources().getDisplayMetrics().density * 3f;
            canvas.drawCircle(getWidth() - r, r, r, dotPaint);
        }
    }
}
