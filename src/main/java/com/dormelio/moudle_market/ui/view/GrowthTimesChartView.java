package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The growth pop-up's minute line: the session's prices (m_close_price of each row) drawn across
 * the width, red when the day's change rate is not negative, green otherwise.
 */
public class GrowthTimesChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> prices = new ArrayList<>();

    public GrowthTimesChartView(Context context) {
        this(context, null);
    }

    public GrowthTimesChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    public void setGrowthData(List<Map<String, String>> data, String priceRate, int height) {
        prices.clear();
        for (Map<String, String> row : data) {
            String price = row.get("m_close_price") != null ? row.get("m_close_price") : row.get("price");
            try {
                if (price != null) prices.add(Float.parseFloat(price));
            } catch (NumberFormatException ignored) {
            }
        }
        boolean up;
        try {
            up = Double.parseDouble(priceRate) >= 0;
        } catch (NumberFormatException e) {
            up = true;
        }
        linePaint.setColor(up ? Color.parseColor("#DF2D45") : Color.parseColor("#0CAB38"));
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prices.size() < 2 || getWidth() == 0) return;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float p : prices) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        float span = max - min == 0 ? 1 : max - min;
        float step = (float) getWidth() / (prices.size() - 1);
        Path path = new Path();
        for (int i = 0; i < prices.size(); i++) {
            float y = getHeight() - (prices.get(i) - min) / span * getHeight();
            if (i == 0) path.moveTo(0, y);
            else path.lineTo(i * step, y);
        }
        canvas.drawPath(path, linePaint);
    }
}
