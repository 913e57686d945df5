/*
 * Scales every value against the largest magnitude, so the biggest column fills half the plot
 * height on its side of a centred zero line. setChartData stores the values and redraws. The
 * colour, text-size and label setters wait for the next draw. Null entries are drawn as zero, and
 * labels beyond the number of values are not drawn.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns around a zero line: positive values rise in the red color, negative ones fall in the
 * green color, each with its value above (or below) it and its label under the chart.
 */
public class BarView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The lists passed in are kept, not copied, so outside changes show on the next draw.
     */
    private List<Float> values = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private int redColour = Color.rgb(233, 48, 48);
    private int greenColour = Color.rgb(12, 171, 56);

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(getResources().getDisplayMetrics().density * 10f);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setRedColour(int color) {
        this.redColour = color;
    }

    public void setGreenColour(int color) {
        this.greenColour = color;
    }

    public void setTextSize(float px) {
        textPaint.setTextSize(px);
    }

    public void setStrings(List<String> strings) {
        this.strings = strings == null ? new ArrayList<>() : strings;
    }

    public void setChartData(List<Float> values) {
        this.values = values == null ? new ArrayList<>() : values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        // One text line's height plus 30% leading. It is reserved above the plot for the value
        // text of positive columns.
        float textH = textPaint.getTextSize() * 1.3f;
        float top = textH;
        // Below the plot, one line is kept for the value text of negative columns, plus a second
        // line when labels are set.
        float bottom = getHeight() - textH * (strings.isEmpty() ? 1 : 2);
        float max = 0f;
        for (Float v : values) {
            if (v != null) {
                max = Math.max(max, Math.abs(v));
            }
        }
        // The zero line sits midway, so both sides get equal height even when every value has the
        // same sign.
        float zeroY = (top + bottom) / 2f;
        float half = (bottom - top) / 2f;
        // Each value gets an equal slot, and its column takes the middle half of it. For example,
        // width 400 with 4 values gives slots of 100 and 50-wide columns centred at 50, 150, 250
        // and 350.
        float slot = getWidth() / (float) values.size();
        float barW = slot * 0.5f;
        canvas.drawLine(0, zeroY, getWidth(), zeroY, linePaint);
        for (int i = 0; i < values.size(); i++) {
            float v = values.get(i) == null ? 0f : values.get(i);
            float cx = slot * i + slot / 2f;
            // Height is relative to the largest magnitude. With max 200 and half 80, a value of
            // −50 gives h = −20, a column from zeroY down to zeroY + 20. All-zero data gives flat
            // columns.
            float h = max == 0f ? 0f : v / max * half;
            barPaint.setColor(v >= 0 ? redColour : greenColour);
            // min and max order the edges, so the rectangle's top is above its bottom for either
            // sign.
            canvas.drawRect(cx - barW / 2f, Math.min(zeroY, zeroY - h), cx + barW / 2f, Math.max(zeroY, zeroY - h), barPaint);
            // A positive value's number sits just above the column top. A negative one's sits a
            // text height below the column's lower end.
            float ty = v >= 0 ? zeroY - h - textPaint.getTextSize() * 0.3f : zeroY - h + textPaint.getTextSize();
            canvas.drawText(formatValue(v), cx, ty, textPaint);
            if (i < strings.size()) {
                // Labels sit on the view's bottom edge, whatever the plot height.
                canvas.drawText(strings.get(i), cx, getHeight() - textPaint.getTextSize() * 0.3f, textPaint);
            }
        }
    }

    private static String formatValue(float v) {
        float abs = Math.abs(v);
        // Values of at least 1e8 are shown in 亿 and those of at least 1e4 in 万, e.g. 123456 gives
        // "12.35万".
        if (abs >= 1e8f) {
            return String.format("%.2f亿", v / 1e8f);
        }
        if (abs >= 1e4f) {
            return String.format("%.2f万", v / 1e4f);
        }
        return String.format("%.2f", v);
    }
}
