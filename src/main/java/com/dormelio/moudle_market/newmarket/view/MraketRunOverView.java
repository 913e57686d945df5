/*
 * Draws a bar chart from a MarketTotalBean. setChartData turns the bean's count strings into three
 * parallel lists (count, label, colour) and requests a redraw, and onDraw lays the bars out in
 * equal slots, scaled against the largest count. drawFall is read only inside setChartData, so
 * setDrawFall must come before setChartData to change which bars appear. A view with no data yet
 * draws nothing.
 */
package com.dormelio.moudle_market.newmarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dormelio.moudle_market.newmarket.bean.MarketTotalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场概况：涨跌分布的柱子（涨停到跌停），每根柱子上是家数，下是区间。
 * drawFall 为 false 时只画上涨的柱子和平盘。
 */
public class MraketRunOverView extends View {

    /**
     * Index i of each label array names the getter at index i of the matching array in
     * setChartData, so the two must keep the same order and length of six.
     */
    private static final String[] RISE_LABELS = {"涨停", "7~10%", "4~7%", "2~4%", "1~2%", "0~1%"};
    private static final String[] FALL_LABELS = {"0~1%", "1~2%", "2~4%", "4~7%", "7~10%", "跌停"};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * counts, labels and colors stay parallel: add appends to all three at once, so index i in
     * each describes bar i.
     */
    private final List<Integer> counts = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    /**
     * Changing this does not touch bars already built; it is read again only on the next
     * setChartData call.
     */
    private boolean drawFall = true;

    public MraketRunOverView(Context context) {
        this(context, null);
    }

    public MraketRunOverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        // 10 times the screen density gives 10dp in pixels; for example, density 3 gives a 30px
        // text size.
        textPaint.setTextSize(getResources().getDisplayMetrics().density * 10f);
    }

    public void setDrawFall(boolean drawFall) {
        this.drawFall = drawFall;
    }

    /**
     * Rebuilds the lists from scratch on each call, giving 7 bars (six rises plus flat), or 13
     * when drawFall adds the six falls.
     */
    public void setChartData(MarketTotalBean bean) {
        counts.clear();
        labels.clear();
        colors.clear();
        String[] rise = {bean.getRose10(), bean.getRose7_10(), bean.getRose4_7(), bean.getRose2_4(), bean.getRose1_2(), bean.getRose0_1()};
        for (int i = 0; i < rise.length; i++) {
            add(rise[i], RISE_LABELS[i], Color.parseColor("#F23D3D"));
        }
        add(bean.getFlat(), "平", Color.parseColor("#999999"));
        if (drawFall) {
            String[] fall = {bean.getFall0_1(), bean.getFall1_2(), bean.getFall2_4(), bean.getFall4_7(), bean.getFall7_10(), bean.getFall10()};
            for (int i = 0; i < fall.length; i++) {
                add(fall[i], FALL_LABELS[i], Color.parseColor("#0CAB38"));
            }
        }
        invalidate();
    }

    private void add(String count, String label, int color) {
        int n;
        try {
            // Parses as a double and truncates, so "12.7" becomes 12, while a null or unparsable
            // string counts as 0 instead of throwing.
            n = count == null ? 0 : (int) Double.parseDouble(count);
        } catch (NumberFormatException e) {
            n = 0;
        }
        counts.add(n);
        labels.add(label);
        colors.add(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (counts.isEmpty()) {
            return;
        }
        // One text height (1.3 times the text size) is reserved at the top for the counts and one
        // at the bottom for the range labels.
        float textH = textPaint.getTextSize() * 1.3f;
        float top = textH;
        float bottom = getHeight() - textH;
        int max = 0;
        for (int c : counts) {
            max = Math.max(max, c);
        }
        // Each bar gets an equal slot and is half as wide, centred in it; for example, width 1300
        // with 13 bars gives slot 100, bar 50, and the first bar centred at x 50.
        float slot = getWidth() / (float) counts.size();
        float barW = slot * 0.5f;
        for (int i = 0; i < counts.size(); i++) {
            float cx = slot * i + slot / 2f;
            // Heights scale against the largest count, so the tallest bar keeps one text height
            // free above it for its count. For example, with height 300 and text size 30, textH is
            // 39 and the span is 183, so a count of 50 out of a max of 100 gets 91.5px. When max
            // is 0, every bar is flat and the division is skipped.
            float h = max == 0 ? 0f : counts.get(i) / (float) max * (bottom - top - textH);
            barPaint.setColor(colors.get(i));
            canvas.drawRect(cx - barW / 2f, bottom - h, cx + barW / 2f, bottom, barPaint);
            // The count sits just above the bar's top, and the label sits near the view's bottom
            // edge under every bar alike.
            canvas.drawText(String.valueOf(counts.get(i)), cx, bottom - h - textPaint.getTextSize() * 0.3f, textPaint);
            canvas.drawText(labels.get(i), cx, getHeight() - textPaint.getTextSize() * 0.3f, textPaint);
        }
    }
}
