/*
 * Lays coloured segments side by side across the full width, each as wide as its share of the
 * positive total, with negative values counted as zero. setChartData copies the list and redraws.
 * setTextSize and setDrawText wait for the next draw.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dormelio.moudle_market.model.ChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 比例条：各段按数值占整条的比例依次排开，各用自己的颜色；drawText 时段上写百分比。
 * 全部为 0 时各段等分。
 */
public class ProgressBarView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The view's own copy of the segments. Null input leaves it empty, and then nothing is drawn.
     */
    private final List<ChartBean> beans = new ArrayList<>();
    private boolean drawText = true;
    private boolean gap;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().density * 10f);
    }

    public void setTextSize(float px) {
        textPaint.setTextSize(px);
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
    }

    /**
     * @param gap 段与段之间是否留空
     */
    public void setChartData(List<ChartBean> data, boolean gap) {
        this.gap = gap;
        beans.clear();
        if (data != null) {
            beans.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (beans.isEmpty()) {
            return;
        }
        // Negative values are clamped to 0, both in the total and in each share.
        double total = 0;
        for (ChartBean bean : beans) {
            total += Math.max(0, bean.getValue());
        }
        // The gap is 2 dp between neighbours, so n segments lose n − 1 gaps from the width before
        // sharing the rest.
        float space = gap ? getResources().getDisplayMetrics().density * 2f : 0f;
        float width = getWidth() - space * (beans.size() - 1);
        float left = 0f;
        for (ChartBean bean : beans) {
            // For example, values 3, 1 and 0 on 400 px with no gap give a total of 4 and widths of
            // 300, 100 and 0. The zero-width segment gets no text.
            double part = total == 0 ? 1.0 / beans.size() : Math.max(0, bean.getValue()) / total;
            float w = (float) (width * part);
            try {
                // Any runtime failure while parsing, such as a malformed or null colour string,
                // falls back to grey.
                barPaint.setColor(Color.parseColor(bean.getColor()));
            } catch (RuntimeException e) {
                barPaint.setColor(Color.GRAY);
            }
            canvas.drawRect(left, 0, left + w, getHeight(), barPaint);
            if (drawText && w > 0) {
                // The percentage is rounded to a whole number, so the labels may not add up to
                // exactly 100. The baseline sits a third of the text size below the middle to
                // centre the text vertically.
                canvas.drawText(String.format("%.0f%%", part * 100), left + w / 2f, getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
            }
            // The next segment starts after this one plus the gap.
            left += w + space;
        }
    }
}
