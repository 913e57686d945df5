/*
 * Draws a two-line chart of price and hold ratio over a five-row grid, with a strip of mf_value
 * bars below it and, after a long press, a crosshair with a detail box. setData must run first: it
 * copies the beans and finds each series' range with 10% padding. It also works out the pixel
 * scales and x step, maps each point's formatted x position to its bean, and sizes the cache
 * bitmap. onDraw then paints the cached bitmap, the chart body, the bars and the crosshair, in
 * that order. Touch handling feeds a GestureDetector whose long press sets the static
 * longPressMode, which makes later move events update the crosshair.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.fund.FundChartBean;

import util.DateUtils;
import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import resource.ResourceUtils;

public class FundTimesChartView extends View {

    // 长按状态，1 表示处于长按中
    public static int longPressMode;

    /**
     * Number of horizontal grid rows; drawing divides by gridCount - 1, falling back to 1 so a
     * single row cannot divide by zero.
     */
    private int gridCount;
    /**
     * The four price and hold-ratio bounds are the data extremes scaled by 0.9 and 1.1 in setData,
     * so the curves stay clear of the top and bottom lines.
     */
    private double maxPrice;
    private double maxHoldRatio;
    private double minPrice;
    private double minHoldRatio;
    /**
     * Raw, unpadded mf_value extremes, used only to label the bar strip and to measure space for
     * those labels.
     */
    private double maxMfValue;
    private double minMfValue;

    private GestureDetector gestureDetector;
    private boolean showCrosshair = false;
    private float touchX;

    /**
     * Shared by drawMfBars and drawCrosshair: the bar loop leaves it on the last bean, and the
     * crosshair search then replaces it with the touched point.
     */
    private FundChartBean selectedBean = new FundChartBean();

    private int bitmapWidth;
    // 以横坐标字符串为键的数据点
    private ArrayMap<String, FundChartBean> pointsByX;
    /**
     * When 1, the hold-ratio values on the right axis and in the detail box are formatted as
     * percentages. Any other value formats them as amounts or rounded volumes.
     */
    private int itemType;

    private int paddingLeft, paddingRight, paddingTop, paddingBottom;
    private int chartWidth, chartHeight;
    /**
     * Pixels per unit of price and of hold ratio. For example, a chartHeight of 360 over a padded
     * price range of 13 gives about 27.7 px per unit.
     */
    private double priceScale;
    private double holdScale;

    private Paint axisPaint, gridPaint, curvePaint, fillPaint, textPaint;
    /**
     * Spacing between neighbouring points. It is used for the map keys and for the crosshair hit
     * window of plus or minus half a step.
     */
    private float xStep;
    private List<FundChartBean> dataList;
    /**
     * Distinct first-ten-character date prefixes, kept in the order they first appear; only the
     * first, middle and last are drawn.
     */
    private List<String> dateLabels = new ArrayList<>();
    private PathEffect dashEffect;

    private Bitmap cacheBitmap;
    private int lineSize;
    private int textSize;
    /**
     * Labels for detail rows 1 to 3. Label i - 1 pairs with value i from getDetailTexts, and row
     * 0, the date, has no label.
     */
    private String[] timesDetail = {"股价走势:", "融资余额:", "融资余额变动:"};
    /**
     * Largest positive mf_value and most negative one, used as magnitudes. Their sum is the value
     * range that the bar strip's height is spread over.
     */
    private float maxNegativeMf;
    private float maxPositiveMf;
    private float barScale;
    private int viewHeight;
    private int labelMargin;
    /**
     * Five pixels of horizontal inset for the left axis labels; it is also the gap between the
     * chart bottom and the date row.
     */
    private int labelOffsetX;

    public FundTimesChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FundTimesChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Sets the sizes and paddings and creates the paints and containers. With all paddings at
     * zero, many of the layout formulas below reduce to plain multiples of chartWidth and
     * chartHeight.
     */
    private void init(Context context) {
        gridCount = 5;
        labelMargin = 15;
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        labelOffsetX = 5;
        lineSize = 2;
        textSize = 20;
        maxPrice = 0;
        priceScale = 0;
        holdScale = 0;
        barScale = 0;
        maxPositiveMf = 0;
        maxMfValue = 0;
        minMfValue = 0;

        fillPaint = new Paint();
        axisPaint = new Paint();
        curvePaint = new Paint();
        textPaint = new Paint();
        gridPaint = new Paint();
        dataList = new ArrayList<>();
        pointsByX = new ArrayMap<>();

        // 虚线样式
        dashEffect = new DashPathEffect(new float[]{6, 8, 6, 8}, 0);

        // Only onLongPress in GestureListener changes state; the other callbacks return false or
        // do nothing.
        gestureDetector = new GestureDetector(context, new GestureListener());
    }


    /**
     * Builds the four detail rows in display order: the date, the price to two decimals, hold
     * ratio or fin_bal depending on itemType, and mf_value as a capital amount.
     */
    public String[] getDetailTexts(FundChartBean bean) {
        String dateStr = DateUtils.formatDate("yyyy-MM-dd", bean.getTdate());
        String priceStr = StringUtils.formatFixed(bean.getPrice(), 2);
        String finBalStr;

        if (itemType == 1) {
            finBalStr = StockUtils.formatChangeTextSigned(bean.getHold_ratio(), true, false);
        } else {
            finBalStr = StockUtils.formatCapitalAmount(bean.getFin_bal(), false);
        }
        String trunOverStr = StockUtils.formatCapitalAmount(bean.getMf_value(), false);

        return new String[]{dateStr, priceStr, finBalStr, trunOverStr};
    }

    public int getLineSize() {
        return lineSize;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Returns the same Paint used for all text here, so changes made by a caller show up in the
     * next frame.
     */
    public Paint getTitlePaint() {
        return textPaint;
    }

    /**
     * A null or empty list returns at once and keeps the previous data, scales and bitmap.
     */
    public void setData(List<FundChartBean> chartBeans, int bitmapWidth, int viewHeight) {
        if (chartBeans != null && chartBeans.size() > 0) {
            dataList.clear();
            dateLabels.clear();
            pointsByX.clear();
            dataList.addAll(chartBeans);
            priceScale = 0;
            holdScale = 0;
            maxPositiveMf = 0;
            maxNegativeMf = 0;

            // First spacing, bitmapWidth / (n - 1), used only to place the map keys. For example,
            // 1000 px and 11 beans give 100 px, so the keys sit at x = 0, 100, …, 1000.
            xStep = bitmapWidth * 1.0f / (chartBeans.size() - 1);
            List<Double> ratioList = new ArrayList<>();
            List<Double> priceList = new ArrayList<>();
            List<Double> valueList = new ArrayList<>();

            for (int i = 0; i < chartBeans.size(); i++) {
                float x = (float) (i * xStep + paddingLeft);
                String key = StringUtils.formatNumber(x);
                pointsByX.put(key, chartBeans.get(i));
                priceList.add(StringUtils.parseDouble(chartBeans.get(i).getPrice()));
                ratioList.add(StringUtils.parseDouble(chartBeans.get(i).getHold_ratio()));
                valueList.add(StringUtils.parseDouble(chartBeans.get(i).getMf_value()));
                // Expects each tdate to have at least ten characters; the prefix is the day label,
                // and repeated days are added only once.
                if (!dateLabels.contains(chartBeans.get(i).getTdate().substring(0, 10))) {
                    dateLabels.add(chartBeans.get(i).getTdate().substring(0, 10));
                }

                double mfValue = StringUtils.parseDouble(chartBeans.get(i).getMf_value());
                // A zero value goes to the negative branch. maxNegativeMf starts at 0 and so never
                // rises above 0. Both extremes are reset at the start of each setData call.
                if (mfValue > 0) {
                    maxPositiveMf = mfValue > maxPositiveMf ? (float) mfValue : maxPositiveMf;
                } else {
                    // Example: mf values 5, -3, 0 and 8 end with maxPositiveMf 8 and maxNegativeMf
                    // -3.
                    maxNegativeMf = mfValue > maxNegativeMf ? maxNegativeMf : (float) mfValue;
                }

            }

            // Collections.max and min are safe here because the list is known to be non-empty.
            maxMfValue = Collections.max(valueList);
            minMfValue = Collections.min(valueList);

            // 计算最大最小值
            minPrice = Collections.min(priceList);
            minHoldRatio = Collections.min(ratioList);
            maxPrice = Collections.max(priceList);
            maxHoldRatio = Collections.max(ratioList);

            // Padding example: prices from 10 to 20 become a range of 9 to 22, which leaves a band
            // above and below the curve.
            minPrice *= 0.9;
            minHoldRatio *= 0.9;
            maxPrice *= 1.1;
            maxHoldRatio *= 1.1;

            this.viewHeight = viewHeight;
            // A new ARGB_4444 bitmap, at two bytes per pixel, is allocated on every setData call.
            // Its size also sets the crosshair line length and which side the detail box goes on.
            cacheBitmap = Bitmap.createBitmap(bitmapWidth, viewHeight, Bitmap.Config.ARGB_4444);

            // The chart body is fixed at 180dp tall; whatever is left of viewHeight below it goes
            // to the bar strip.
            chartHeight = DeviceUtils.dpToPx(180) - paddingBottom - paddingTop;
            chartWidth = bitmapWidth - paddingLeft - paddingRight;

            priceScale = chartHeight / (maxPrice - minPrice);
            holdScale = chartHeight / (maxHoldRatio - minHoldRatio);
            // Recomputed from chartWidth. With zero paddings it equals the first value, so the
            // crosshair hit windows line up with the stored keys.
            xStep = (chartWidth - paddingLeft - paddingRight) * 1.0f / (dataList.size() - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws the bitmap first so the chart, bars and crosshair land on top of it. The crosshair
        // goes last so it covers everything else.
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }

        drawChartBody(canvas);
        drawMfBars(canvas);
        if (showCrosshair) {
            drawCrosshair(canvas);
        }
    }


    private void drawChartBody(Canvas canvas) {
        //1.设置画笔
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#676E78"));
        Paint.FontMetrics metricsTime = textPaint.getFontMetrics();
        float fontHeightTime = metricsTime.descent - metricsTime.ascent;

        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeWidth(lineSize);
        curvePaint.setColor(Color.parseColor("#66676E78"));

        // Integer division: a lineSize of 2 gives a width of 1, and a lineSize of 1 gives 0, which
        // Android draws as a hairline.
        gridPaint.setStrokeWidth(lineSize / 2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(dashEffect);
        gridPaint.setColor(Color.parseColor("#66676E78"));

        axisPaint.setStrokeWidth(lineSize / 2);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.parseColor("#66676E78"));

        // 计算价格值
        double priceStep = (maxPrice - minPrice) / (gridCount > 1 ? gridCount - 1 : 1);
        double holdStep = (maxHoldRatio - minHoldRatio) / (gridCount > 1 ? gridCount - 1 : 1);
        // Point spacing for the curves, taken from chartWidth without subtracting the paddings
        // again.
        float stepX = chartWidth / (float) (dataList.size() - 1);

        //2.若无数据，则展示“暂无数据”
        if (dataList != null && dataList.size() > 0) {
            //3.画出网格线
            for (int i = 0; i < gridCount; i++) {
                //3.1.画实线的坐标轴
                if (i == gridCount - 1) {
                    // The bottom and top rows are solid lines that start at |paddingLeft -
                    // labelOffsetX|, which is 5 px with zero padding.
                    canvas.drawLine(Math.abs(paddingLeft - labelOffsetX), paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1), paddingLeft + chartWidth, paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1), axisPaint);
                } else if (i == 0) {
                    canvas.drawLine(Math.abs(paddingLeft - labelOffsetX), paddingTop, paddingLeft + chartWidth, paddingTop, axisPaint);
                } else {
                    //3.2.画中间的网格线
                    Path path = new Path();
                    path.moveTo(paddingLeft, paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1));
                    path.lineTo(paddingLeft + chartWidth, paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1));

                    canvas.drawPath(path, axisPaint);
                }

                //4.画出网格左坐标轴线数值
                if (i == 0) {
                    canvas.drawText("" + StringUtils.formatNumber(maxPrice - i * priceStep), paddingLeft + labelOffsetX, paddingTop + fontHeightTime, textPaint);
                } else if (i == gridCount - 1) {
                    canvas.drawText("" + StringUtils.formatNumber(maxPrice - i * priceStep), paddingLeft + labelOffsetX, paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) - fontHeightTime, textPaint);
                } else {
                    canvas.drawText("" + StringUtils.formatNumber(maxPrice - i * priceStep), paddingLeft + labelOffsetX, paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) + fontHeightTime / 3, textPaint);
                }

                //5.画出网格坐标轴右侧数值
                if (i == 0) {
                    if (itemType == 1) {
                        canvas.drawText((StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%"), chartWidth - textPaint.measureText(StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%") - DeviceUtils.dpToPx(4), paddingTop + fontHeightTime, textPaint);
                    } else {
                        canvas.drawText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep)), chartWidth - textPaint.measureText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep))) - DeviceUtils.dpToPx(4), paddingTop + fontHeightTime, textPaint);
                    }
                } else if (i == gridCount - 1) {
                    if (itemType == 1) {
                        canvas.drawText((StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%"), chartWidth - textPaint.measureText(StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%") - DeviceUtils.dpToPx(4), paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) - fontHeightTime, textPaint);
                    } else {
                        canvas.drawText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep)), chartWidth - textPaint.measureText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep))) - DeviceUtils.dpToPx(4), paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) - fontHeightTime, textPaint);
                    }
                } else {
                    if (itemType == 1) {
                        canvas.drawText((StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%"), chartWidth - textPaint.measureText(StringUtils.formatNumber(maxHoldRatio - i * holdStep) + "%") - DeviceUtils.dpToPx(2), paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) + fontHeightTime / 3, textPaint);
                    } else {
                        canvas.drawText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep)), chartWidth - textPaint.measureText(StockUtils.formatVolumeRounded(StringUtils.formatNumber(maxHoldRatio - i * holdStep))) - DeviceUtils.dpToPx(2), paddingTop + chartHeight * i / (gridCount > 1 ? gridCount - 1 : 1) + fontHeightTime / 3, textPaint);
                    }
                }
            }

            //5.画坐标轴
            canvas.drawLine(paddingLeft, paddingTop, paddingLeft, paddingTop + chartHeight, axisPaint);
            canvas.drawLine(chartWidth / 2, paddingTop, chartWidth / 2, paddingTop + chartHeight, gridPaint);
            canvas.drawLine(chartWidth - DeviceUtils.dpToPx(2), paddingTop, chartWidth - DeviceUtils.dpToPx(2), paddingTop + chartHeight, axisPaint);


            //6.画出时间
            textPaint.setColor(ResourceUtils.getColor(R.color.textColor_999999));
            // Date labels need at least three distinct days. The middle label is at index size /
            // 2, so five days show index 2 and four days also show index 2.
            if (dateLabels.size() > 0 && dateLabels.size() >= 3) {
                String startTime = dateLabels.get(0);
                String endTime = dateLabels.get(dateLabels.size() - 1);
                String midTime = dateLabels.get(dateLabels.size() / 2);
                canvas.drawText(startTime, paddingLeft, paddingTop + chartHeight + fontHeightTime + labelOffsetX, textPaint);
                canvas.drawText(midTime, paddingLeft + chartWidth / 2 - textPaint.measureText(midTime) / 2, paddingTop + chartHeight + fontHeightTime + labelOffsetX, textPaint);
                canvas.drawText(endTime, paddingLeft + chartWidth - textPaint.measureText(midTime) - DeviceUtils.dpToPx(2), paddingTop + chartHeight + fontHeightTime + labelOffsetX, textPaint);
            }

            // 7.画出折线曲线
            Path pricePath = new Path();
            Path holdRatioPath = new Path();
            curvePaint.setStyle(Paint.Style.STROKE);

            // Curve y is the chart bottom minus the offset from the padded minimum times the
            // scale. Example: price 15.5 with a minimum of 9 and 27.7 px per unit gives 180 px
            // above the bottom, which is y = 180.
            for (int i = 0; i < dataList.size(); i++) {
                float x = paddingLeft + stepX * i;
                float priceY = (float) (paddingTop + chartHeight - (StringUtils.parseDouble(dataList.get(i).getPrice()) - minPrice) * priceScale);
                float holdRatioY = (float) (paddingTop + chartHeight - (StringUtils.parseDouble(dataList.get(i).getHold_ratio()) - minHoldRatio) * holdScale);

                if (i == 0) {
                    pricePath.moveTo(x, priceY);
                    holdRatioPath.moveTo(x, holdRatioY);
                } else {
                    pricePath.lineTo(x, priceY);
                    holdRatioPath.lineTo(x, holdRatioY);
                }
            }

            //画出股价和持仓占比的折线
            curvePaint.setColor(Color.parseColor("#EFB02B"));
            canvas.drawPath(pricePath, curvePaint);

            curvePaint.setColor(Color.parseColor("#188BF6"));
            canvas.drawPath(holdRatioPath, curvePaint);
        } else {
            //1.2 若无数据，则展示暂无数据
            textPaint.setTextSize(textSize * 2);
            canvas.drawText("暂无数据", getWidth() / 2 - textPaint.measureText("暂无数据") / 2, getHeight() / 2, textPaint);
        }
    }

    /**
     * Draws one bar per point around a baseline, zeroY. Positive values go up in red and zero or
     * negative values go down in green, with a max label above the strip and a min label at the
     * bottom.
     */
    private void drawMfBars(Canvas canvas) {
        float mfRange = Math.abs(maxPositiveMf) + Math.abs(maxNegativeMf);
        // The strip height is the space under the chart minus the measured widths of the two
        // extreme labels, which this code uses as vertical room for the labels.
        int mFBarHeight = (int) (viewHeight - chartHeight - textPaint.measureText(StockUtils.formatVolumeRounded(String.valueOf(maxMfValue))) - textPaint.measureText(StockUtils.formatVolumeRounded(String.valueOf(minMfValue))));
        // Example: a 160 px strip with extremes of 8 and -3 gives 160 / 11, about 14.5 px per
        // unit. A zero range gives a scale of 0, so every bar is flat.
        barScale = mfRange <= 0 ? 0 : (float) (mFBarHeight / (Math.abs(maxPositiveMf) + Math.abs(maxNegativeMf)));
        // The baseline sits maxPositiveMf * barScale below the chart plus the 10dp and label
        // space, so the tallest positive bar just reaches the strip's top.
        float zeroY = maxPositiveMf * barScale + chartHeight + DeviceUtils.dpToPx(10) + textPaint.measureText(StockUtils.formatVolumeRounded(String.valueOf(maxMfValue)));
        // Splits the width into n bars and n - 1 equal gaps. Example: 1050 px and 11 points give
        // 1050 / 21 = 50 px bars.
        float barWidth = (chartWidth - paddingLeft - paddingRight - paddingLeft * 2) * 1.0f / (dataList.size() * 2 - 1);
        // Each bar is a line whose stroke width equals barWidth, so drawLine paints a filled
        // rectangle centred on x.
        fillPaint.setStrokeWidth(barWidth);

        canvas.drawText(" " + StockUtils.formatVolumeRounded(String.valueOf(maxMfValue)), paddingLeft, chartHeight + DeviceUtils.dpToPx(5) + textPaint.measureText(StockUtils.formatVolumeRounded(String.valueOf(maxMfValue))), textPaint);

        canvas.drawText("" + StockUtils.formatVolumeRounded(String.valueOf(minMfValue)), paddingLeft, viewHeight - DeviceUtils.dpToPx(5), textPaint);
        for (int i = 0; i < dataList.size(); i++) {
            // Reassigns the shared selectedBean on each pass, so it holds the last bean when
            // drawCrosshair runs.
            selectedBean = dataList.get(i);
            Double density = StringUtils.parseDouble(selectedBean.getMf_value());

            float top;
            if (StringUtils.parseDouble(selectedBean.getMf_value()) > 0) {
                top = (float) (zeroY - Math.abs(density) * barScale);
                fillPaint.setColor(ResourceUtils.getColor(R.color.stockRed));
            } else {
                top = (float) (zeroY + Math.abs(density) * barScale);
                fillPaint.setColor(ResourceUtils.getColor(R.color.stockGreen));
            }
            // The bar centre is 2·paddingLeft + 2i·barWidth + barWidth/2. With a 50 px width and
            // zero padding, bars 0 and 1 are centred at 25 and 125.
            canvas.drawLine(paddingLeft + paddingLeft + i * 2 * barWidth + barWidth / 2, zeroY, paddingLeft + paddingLeft + i * 2 * barWidth + barWidth / 2, top, fillPaint);
        }
    }

    /**
     * Picks the point under touchX, then draws a vertical line, markers on both curves and a
     * four-row detail box next to the line.
     */
    private void drawCrosshair(Canvas canvas) {
        if (showCrosshair) {
            try {
                Paint crosshairPaint = new Paint();
                crosshairPaint.setColor(ResourceUtils.getColor(R.color.gray_light));
                crosshairPaint.setAlpha(150);
                crosshairPaint.setStrokeWidth(lineSize);

                float x = 0;
                Iterator<Map.Entry<String, FundChartBean>> iterator = pointsByX.entrySet().iterator();
                // ArrayMap iterates in hash order, not by x, so each entry is tested on its own.
                // The half-step windows do not overlap, so at most one key matches.
                while (iterator.hasNext()) {
                    Map.Entry<String, FundChartBean> entry = iterator.next();
                    String key = entry.getKey();
                    // Example: xStep 100 and touchX 240 fall in the open window (150, 250) of key
                    // 200, so the line is drawn at x = 200 - 1.
                    if (touchX > StockUtils.parseFloatOrZero(key) - xStep / 2 && touchX < StockUtils.parseFloatOrZero(key) + xStep / 2) {
                        selectedBean = pointsByX.get(key);
                        x = StockUtils.parseFloatOrZero(key) - lineSize / 2;
                        continue;
                    }

                    // Touches left of the first point snap to the first bean, and touches past the
                    // last point snap to the last.
                    if (touchX <= paddingLeft) {
                        selectedBean = dataList.get(0);
                        x = paddingLeft;
                    }
                    if (touchX >= xStep * (dataList.size() - 1) + paddingLeft) {
                        selectedBean = dataList.get(dataList.size() - 1);
                        x = xStep * (dataList.size() - 1) + paddingLeft;
                    }
                }

                // Marker y values leave out paddingTop; with paddingTop at 0 they match the curve
                // points.
                float priceY = (float) (chartHeight - (StringUtils.parseDouble(selectedBean.getPrice()) - minPrice) * priceScale);
                float holdRatioY = (float) (chartHeight - (StringUtils.parseDouble(selectedBean.getHold_ratio()) - minHoldRatio) * holdScale);
                // The line runs down to the bitmap's full height, so it also crosses the bar
                // strip.
                canvas.drawLine(x, paddingTop + 1, x, cacheBitmap.getHeight(), crosshairPaint);

                //画出价格点
                crosshairPaint.setColor(ResourceUtils.getColor(R.color.time_avg_prive_fund));
                canvas.drawCircle(x, priceY, DeviceUtils.dpToPx(2), crosshairPaint);
                //画出持仓占比点
                crosshairPaint.setColor(ResourceUtils.getColor(R.color.time_prive_fund));
                canvas.drawCircle(x, holdRatioY, DeviceUtils.dpToPx(2), crosshairPaint);

                // The style goes back to FILL because drawing the box outline leaves fillPaint on
                // STROKE.
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
                textPaint.setColor(ResourceUtils.getColor(R.color.stockGray));
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(DeviceUtils.dpToPx(9));
                textPaint.setTextAlign(Paint.Align.LEFT);

                //计算详情
                float textLeft = x + DeviceUtils.dpToPx(5);
                float rectRight = x + DeviceUtils.dpToPx(105);
                float textLeftInner = x + DeviceUtils.dpToPx(15);
                int rectTop = paddingTop + DeviceUtils.dpToPx(40);
                int strY = paddingTop + DeviceUtils.dpToPx(45);
                int rectBottom = paddingTop + DeviceUtils.dpToPx(100);

                // Touches left of the centre, less 20dp, put the box to the right of the line;
                // other touches mirror it to the left so it stays inside the bitmap.
                if (touchX < cacheBitmap.getWidth() / 2 - DeviceUtils.dpToPx(20)) {
                    canvas.drawRect(textLeft, rectTop, rectRight, rectBottom, fillPaint);
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth(lineSize / 2);
                    fillPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
                    canvas.drawRect(textLeft, rectTop, rectRight, rectBottom, fillPaint);

                    // This local array of values hides the label field, so labels are read through
                    // this.timesDetail.
                    String[] timesDetail = getDetailTexts(selectedBean);
                    for (int i = 0; i < timesDetail.length; i++) {
                        // Rows 1 to 3 draw a coloured label and then a white value, placed after
                        // the measured label width. Row 0 is the date alone, in white.
                        if (i > 0) {
                            if (this.timesDetail[i - 1].equals("股价走势:")) {
                                textPaint.setColor(ResourceUtils.getColor(R.color.time_avg_prive_fund));
                            } else if (this.timesDetail[i - 1].equals("融资余额:") || this.timesDetail[i - 1].equals("持仓占比:")) {
                                textPaint.setColor(ResourceUtils.getColor(R.color.time_prive_fund));
                            } else {
                                textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            }
                            canvas.drawText(this.timesDetail[i - 1], textLeftInner, strY, textPaint);
                            textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            canvas.drawText(timesDetail[i], textLeftInner + textPaint.measureText(this.timesDetail[i - 1]), strY, textPaint);
                        } else {
                            textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            canvas.drawText(timesDetail[i], textLeftInner, strY, textPaint);
                        }
                        strY += DeviceUtils.dpToPx(10);
                    }
                } else {

                    // Mirrored box from x - 105dp to x - 5dp. Its text starts at the box's left
                    // edge instead of 10dp inside it.
                    canvas.drawRect(x - DeviceUtils.dpToPx(105), rectTop, x - DeviceUtils.dpToPx(5), rectBottom, fillPaint);
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth(lineSize / 2);
                    fillPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
                    canvas.drawRect(x - DeviceUtils.dpToPx(105), rectTop, x - DeviceUtils.dpToPx(5), rectBottom, fillPaint);

                    String[] timesDetail = getDetailTexts(selectedBean);
                    for (int i = 0; i < timesDetail.length; i++) {
                        if (i > 0) {
                            if (this.timesDetail[i - 1].equals("股价走势:")) {
                                textPaint.setColor(ResourceUtils.getColor(R.color.time_avg_prive_fund));
                            } else if (this.timesDetail[i - 1].equals("融资余额:") || this.timesDetail[i - 1].equals("持仓占比:")) {
                                textPaint.setColor(ResourceUtils.getColor(R.color.time_prive_fund));
                            } else {
                                textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            }
                            canvas.drawText(this.timesDetail[i - 1], x - DeviceUtils.dpToPx(105), strY, textPaint);
                            textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            canvas.drawText(timesDetail[i], x - DeviceUtils.dpToPx(105) + textPaint.measureText(this.timesDetail[i - 1]), strY, textPaint);
                        } else {
                            textPaint.setColor(ResourceUtils.getColor(R.color.white));
                            canvas.drawText(timesDetail[i], x - DeviceUtils.dpToPx(105), strY, textPaint);
                        }
                        strY += DeviceUtils.dpToPx(10);
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Always returns true so this view receives the whole gesture, which the detector needs to
     * time a long press and which later moves need to reach the crosshair.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList == null) {
            return true;
        }

        // Every event goes to the detector first so it can measure how long the press is held.
        gestureDetector.onTouchEvent(event);

        if (longPressMode == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Stops the parent from intercepting moves while the crosshair follows the
                    // finger.
                    setParentScrollAble(false);
                    touchX = event.getX();
                    showCrosshair = true;
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    setParentScrollAble(true);
                    showCrosshair = false;
                    invalidate();
                    // Clearing the mode means the next touch needs a new long press before it can
                    // move the crosshair.
                    longPressMode = 0;
                    break;
            }
        }
        return true;
    }

    private void setParentScrollAble(boolean flag) {
        // With flag false the parent is told not to intercept; true lets it scroll again.
        getParent().requestDisallowInterceptTouchEvent(!flag);//这里的parentView是需要滑动的父控件
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        /**
         * Fires after a press is held without moving. It shows the crosshair at the press position
         * before any move event arrives.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            longPressMode = 1;
            touchX = e.getX();
            showCrosshair = true;
            invalidate();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Only stores the value; setData takes its own width argument.
     */
    public void setBitmapWidth(int screenWidth) {
        this.bitmapWidth = screenWidth;
    }

    /**
     * Takes effect on the next draw, for both the right-axis labels and the detail box.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * The array needs at least three entries, because detail rows 1 to 3 index it at 0 to 2.
     */
    public void setTimesDetail(String[] timesDetail) {
        this.timesDetail = timesDetail;
    }

    /**
     * Swaps the paint used for all text; drawChartBody sets its size, anti-aliasing and colour
     * again each frame.
     */
    public void setTitlePaint(Paint titlePaint) {
        this.textPaint = titlePaint;
    }
}
