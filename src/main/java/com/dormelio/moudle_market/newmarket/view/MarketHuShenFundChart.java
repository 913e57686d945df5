/*
 * Draws one of five fund charts, chosen by chartType, as a fixed-size Android view. Type 1 draws
 * three polylines from the total_cap, sh_hk and sz_hk values of each map in dataList. Types 2 to 5
 * draw one vertical bar per point from bar_data around a zero axis at mid-height, plus one
 * polyline from total_cap. onDraw either paints an empty panel or runs grid, legend, x labels,
 * data, y labels and the touch overlay in that order, and these steps share Paint objects whose
 * settings each step sets again. A GestureDetector sets the static touchMode on long press or tap,
 * and onTouchEvent then moves a crosshair with an info bubble until the finger lifts.
 */
package com.dormelio.moudle_market.newmarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;

import util.DateUtils;
import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;
import resource.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 沪深资金图表
 * 北向资金：北向资金、沪股通、深股通
 * 融资融券：融资变动、融资余额
 * 主力流入：主力流入、5日净流入、上证指数走势
 */
public class MarketHuShenFundChart extends View {
    /**
     * Static, so one value is shared by every instance of this chart. onLongPress and
     * onSingleTapUp set it, and onTouchEvent puts it back to 0 when the gesture ends.
     */
    public static int touchMode;//0未触发，1长按，2单击

    //图表距离左部、右部、顶部、底部距离，线宽
    private float chartLeft = 0, chartRight = 0, chartTop = 0, chartBottom = 0, strokeWidth = 0, cornerSize = 0;
    //图表类型：1北向资金，2当日净额/10日净额，3主力流入/上证指数走势，4主力流入/5日净流入，5融资融券
    private int chartType = 1;
    //字体大小
    private int textSize = 20;

    //网格
    private int gridCount = 5;
    //深股通、5日净流入、上证指数走势
    private int colorUp = Color.parseColor("#EFB02B");
    //沪股通、主力流入、当日净额、融资变动
    private int colorDown = Color.parseColor("#EF542B");
    //北向资金、10日净额、融资余额
    private int colorBlue = Color.parseColor("#188BF6");
    /**
     * Gray used for grid lines, legend text and both axes' labels.
     */
    private int colorGray = Color.parseColor("#676E78");

    private int alphaValue = 242;

    /**
     * Added to each total_cap value of type 3 before baseValue is subtracted, so it shifts that
     * polyline vertically.
     */
    private float offset = 0;

    /**
     * The bars are scaled by whichever of minBarValue and maxBarValue has the larger magnitude
     * (see drawChartData).
     */
    private float minBarValue;
    private float maxBarValue;
    /**
     * Also sets the hit window of the touch overlay, which spans pointWidth / 2 on each side of a
     * key in dataGroups.
     */
    private float pointWidth;           //每个数据点的总宽度
    private int chartWidth;             //chart宽度
    private int chartHeight;            //chart高度
    /**
     * Reference value for the type 3 polyline: y = chartHeight - chartBottom - (value + offset -
     * baseValue) * yScale, so a value equal to baseValue - offset lies on the plot's bottom edge.
     */
    private double baseValue;
    /**
     * Pixels per unit for the polylines and for the touch overlay, so a marker and its line land
     * on the same y.
     */
    private float yScale;
    /**
     * Recomputed in drawChartData on every frame from the bar range, so any value set elsewhere is
     * overwritten.
     */
    private float barScale;
    /**
     * For types 2, 4 and 5, bar i is drawn at chartLeft + i * barWidth - barWidth / 2.
     */
    private float barWidth;
    /**
     * Point spacing of the polyline for types 2, 4 and 5. The touch overlay also subtracts it from
     * a key's x to place the vertical line.
     */
    private float xStep;

    private Paint gridPaint;
    private Paint linePaint;
    private Paint barPaint;
    private Paint dashPaint;
    private Paint legendPaint;
    private Paint textPaint;

    /**
     * For type 1 these bound all three lines and the only y axis. For the other types they bound
     * the polyline and label the right axis.
     */
    private float maxValue;             //折线的最大值及最小值
    private float minValue;
    /**
     * Used only by drawYLabels, for the left axis of types 2 to 5.
     */
    private float secondMax;            //左轴显示最大值及最小值
    private float secondMin;
    /**
     * Updated on long press and on every later move, and read by drawTouchInfo to pick the nearest
     * point.
     */
    private float touchX;               //手指按下处的位置x

    /**
     * Five labels, one at each of the five grid column edges set by gridCount, drawn for types 1
     * and 3.
     */
    private String[] timeLabels = new String[]{
            "09:30",
            "10:30",
            "11:30",
            "14:00",
            "15:00"
    };

    private GestureDetector gestureDetector;
    /**
     * Kept between frames. If no group matches a touch and no clamp applies, the overlay shows the
     * item chosen on an earlier frame.
     */
    private Map<String, Object> selectedItem;
    private OnChartTouchListener chartTouchListener;
    private OnSignTouchListener signTouchListener;
    private boolean isTouching = false;

    /**
     * Keys are x positions as strings, parsed with StockUtils.toFloat during touch lookup. Each
     * value is the data map drawn at that x.
     */
    private ArrayMap<String, Map<String, Object>> dataGroups;

    /**
     * Only the emptiness of these four lists is checked here, to decide which legend entries
     * appear. The drawing itself reads dataList.
     */
    private List<Float> shenzhenList = new ArrayList<>(); //深股通
    private List<Float> shanghaiList = new ArrayList<>(); //沪股通
    private List<Float> northList = new ArrayList<>(); //北向资金及折线数据
    private List<Float> primaryList = new ArrayList<>(); //柱状数据
    /**
     * Each map holds String values under tdate, total_cap, sh_hk, sz_hk and bar_data, which are
     * cast and parsed with Float.parseFloat. A missing key counts as 0.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>(); //图表数据

    /**
     * Both constructors share init. There is no one-argument constructor, so code that builds the
     * view must pass an AttributeSet, which may be null.
     */
    public MarketHuShenFundChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Used by inflation with a style attribute, and gets the same set-up as the two-argument
     * constructor.
     */
    public MarketHuShenFundChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fixes the margins and the chart size once. The size comes from the screen size, not from the
     * size the view is given in layout, so all drawing uses these numbers.
     */
    private void init(Context context) {
        chartLeft = 0;
        chartRight = 0;
        chartTop = DeviceUtils.dp2px(15);
        chartBottom = DeviceUtils.dp2px(5);
        cornerSize = DeviceUtils.dp2px(4);
        gridPaint = new Paint();
        linePaint = new Paint();
        barPaint = new Paint();
        legendPaint = new Paint();
        textPaint = new Paint();
        dashPaint = new Paint();
        // Dash pattern of 10 px drawn, 10 px gap. drawGrid sets the dash stroke width again before
        // each use.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dashPaint.setStrokeWidth(strokeWidth / 2f);
        // 1 dp base stroke. The grid uses a quarter of it, and bars use a half or double.
        strokeWidth = DeviceUtils.dp2px(1);

        // Width taken from CommonApplication.screenHeight minus a 31 dp margin.
        chartWidth = CommonApplication.screenHeight - DeviceUtils.dp2px(31);
        // 175 dp plot area plus the 15 dp top and 5 dp bottom margins. At density 2 that is 350 +
        // 30 + 10 = 390 px, and the plot spans y 30 to 380.
        chartHeight = (int) (DeviceUtils.dp2px(175) + chartTop + chartBottom);

        // Its listener writes touchMode, touchX and isTouching, which onTouchEvent and onDraw
        // read.
        gestureDetector = new GestureDetector(context, new ChartGestureListener());
        dataGroups = new ArrayMap<>();
    }

    //网格带虚线
    private void drawGrid(Canvas canvas) {
        // Grid strokes are a quarter of strokeWidth: 0.5 px at density 2.
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(strokeWidth / 4f);
        gridPaint.setColor(colorGray);
        gridPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth / 4f);
        dashPaint.setColor(colorGray);
        dashPaint.setAntiAlias(true);

        //最外层矩形
        Rect rect = new Rect((int) chartLeft, (int) chartTop, (int) (chartWidth - strokeWidth / 4f), (int) (chartHeight - chartBottom));
        // The outer frame is inset by its own stroke width on the right, so the right edge stays
        // inside the canvas.
        canvas.drawRect(rect, gridPaint);

        new DashPathEffect(new float[]{10, 10}, 0);

        // Integer division. With chartWidth 1000 and gridCount 5, colWidth is 250, and the inner
        // dashed lines fall at 250, 500 and 750.
        int colWidth = chartWidth / (gridCount - 1);
        // With a 350 px plot, rowHeight is 87.5, so the solid inner rows sit 87.5, 175 and 262.5
        // px below chartTop.
        float rowHeight = (chartHeight - chartTop - chartBottom) / (float) (gridCount - 1);

        //画竖向虚线
        for (int i = 0; i < gridCount - 2; i++) {
            // Only types 1, 3 and 4 get vertical dashed lines. The loop runs gridCount - 2 times,
            // so inner horizontal lines are drawn for every type.
            if (chartType == 1 || chartType == 3 || chartType == 4) {
                canvas.drawLine(colWidth * (i + 1), chartTop,
                        colWidth * (i + 1), chartHeight - chartBottom, dashPaint);
            }

            //画横向分隔线
            canvas.drawLine(chartLeft, chartTop + rowHeight * (i + 1),
                    chartWidth, chartTop + rowHeight * (i + 1), gridPaint);
        }
    }

    //长按某区域显示一条竖线和该位置信息
    private void drawTouchInfo(Canvas canvas) {
        // Also checked in onDraw, so a direct call draws nothing unless a long press is active.
        if (!isTouching) return;
        // Any failure in this block, such as an empty list, a null selectedItem or a non-String
        // value, ends the overlay for this frame only. The message is passed to LogUtils.e, and the
        // rest of the chart is already drawn.
        try {
            // A local paint that hides the field of the same name, so the alpha of 150 set here
            // does not leak into drawChartData.
            Paint linePaint = new Paint();
            linePaint.setColor(ResourceUtils.getColor(R.color.gray_light));
            linePaint.setAlpha(150);
            linePaint.setStrokeWidth(strokeWidth);
            // Half a point width on each side of a key forms the hit window. With pointWidth 10
            // and key "300", touchX from 295 to 305, both ends excluded, selects that item.
            float touchDateTX = pointWidth / 2f;
            float lineX = 0;
            float horY = 0;
            float szY = 0;
            float shY = 0;
            Paint horLabelPaint = new Paint();
            // Scans every group with no break, so a later entry can replace an earlier choice. The
            // else branch runs for each entry that does not match, which snaps touches left of
            // chartLeft to the first item and touches past the last point to the last item.
            Iterator iterator = dataGroups.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String k = (String) entry.getKey();
                //宽度范围横向查找，手指选中的在范围内则显示在该位置
                if (touchX > StockUtils.toFloat(k) - touchDateTX && touchX < StockUtils.toFloat(k) + touchDateTX) {
                    selectedItem = dataGroups.get(k);
                    // The vertical line is drawn xStep to the left of the key's x position.
                    lineX = StockUtils.toFloat(k) - xStep;
                } else {
                    if (touchX <= chartLeft) {
                        selectedItem = dataList.get(0);
                        lineX = chartLeft;
                    }
                    // The right edge of the data. With chartLeft 0, pointWidth 10 and 50 items it
                    // is 490, and any touch at or beyond it selects item 49.
                    if (touchX >= chartLeft + pointWidth * (dataList.size() - 1)) {
                        selectedItem = dataList.get(dataList.size() - 1);
                        lineX = chartLeft + pointWidth * (dataList.size() - 1) - xStep;
                    }
                }
            }
            // These y values are measured from chartTop, and the circles add chartTop back. So
            // chartTop + szY equals the polyline's y, chartHeight - chartBottom - (value -
            // minValue) * yScale.
            if (chartType == 1) {
                szY = (float) (chartHeight - chartBottom - chartTop -
                        (StringUtils.toDouble(selectedItem.get("sz_hk") + "") - minValue) * yScale);
                horY = (float) (chartHeight - chartBottom - chartTop -
                        (StringUtils.toDouble(selectedItem.get("total_cap") + "") - minValue) * yScale);
                shY = (float) (chartHeight - chartBottom - chartTop -
                        (StringUtils.toDouble(selectedItem.get("sh_hk") + "") - minValue) * yScale);
            } else if (chartType == 3) {
                // Type 3 uses the same offset and baseValue formula as drawChartData and gives an
                // absolute y, which is why its circle is drawn without adding chartTop.
                horY = selectedItem.get("total_cap") == null ? 0 :
                        Float.parseFloat((String) selectedItem.get("total_cap"));
                horY = (float) (chartHeight - chartBottom - (horY + offset - baseValue) * yScale);
            } else {
                // Types 2, 4 and 5 use the minValue scale relative to chartTop, like the type 1
                // lines.
                horY = (float) (chartHeight - chartBottom - chartTop -
                        (StringUtils.toDouble(selectedItem.get("total_cap") + "") - minValue) * yScale);
            }
            //画竖线
            canvas.drawLine(lineX, chartTop + 1, lineX, chartHeight - chartBottom, linePaint);
            //北向资金显示深股通、沪股通的选中点
            if (chartType == 1) {
                // Type 1 also marks the Shenzhen and Shanghai lines, in the same colors as their
                // paths.
                linePaint.setColor(colorUp);
                canvas.drawCircle(lineX, chartTop + szY, DeviceUtils.dp2px(2), linePaint);
                linePaint.setColor(colorDown);
                canvas.drawCircle(lineX, chartTop + shY, DeviceUtils.dp2px(2), linePaint);
            }
            //折线选中点
            if (chartType == 3 || chartType == 4) {
                // The marker color follows drawChartData: the accent color for types 3 and 4, blue
                // otherwise.
                linePaint.setColor(colorUp);
            } else {
                linePaint.setColor(colorBlue);
            }

            // Only type 3's horY is already absolute. The others are offset by chartTop.
            if (chartType == 3) {
                canvas.drawCircle(lineX, horY, DeviceUtils.dp2px(2), linePaint);
            } else {
                canvas.drawCircle(lineX, horY + chartTop, DeviceUtils.dp2px(2), linePaint);
            }
            //显示气泡和气泡中内容
            horLabelPaint.setStyle(Paint.Style.FILL);
            // The bubble is filled first and then outlined. Both passes use this color, so the
            // outline matches the fill.
            horLabelPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
            textPaint.setColor(ResourceUtils.getColor(R.color.stockGray));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(DeviceUtils.dp2px(9));
            textPaint.setTextAlign(Paint.Align.LEFT);

            // Titles and values line up with an offset of one, because infoValues starts with the
            // date. Row j > 0 shows title j - 1 followed by value j.
            List<String> title = getRectTitle();
            List<String> infoValues = getInfoValues(selectedItem);
            //气泡
            float rectLeft = 0, rectRight = 0;
            // The bubble spans 40 dp to 100 dp below chartTop. Text rows start at 50 dp and step
            // 10 dp, so the date and up to three values (50, 60, 70 and 80 dp) fit inside.
            int rectTop = (int) (chartTop + DeviceUtils.dp2px(40));
            int rectBottom = (int) (chartTop + DeviceUtils.dp2px(100));
            //显示气泡文字
            int infoNameTextTop = (int) (chartTop + DeviceUtils.dp2px(50));
            float infoNameTextLeft = 0;
            // Touches left of the chart's middle, less 20 dp, put the bubble to the right of the
            // line, and all others put it to the left. With width 1000 at density 2 the switch
            // point is 500 - 40 = 460 px.
            if (touchX < (chartWidth - chartLeft - chartRight) / 2 - DeviceUtils.dp2px(20)) {
                //气泡放在右侧
                rectLeft = lineX + DeviceUtils.dp2px(5);
                // The bubble is 100 dp wide and starts 5 dp to the right of the line.
                rectRight = lineX + DeviceUtils.dp2px(105);
                canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, horLabelPaint);
                horLabelPaint.setStyle(Paint.Style.STROKE);
                horLabelPaint.setStrokeWidth(strokeWidth / 2f);
                horLabelPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
                canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, horLabelPaint);
                // Text starts 10 dp inside the bubble's left edge.
                infoNameTextLeft = lineX + DeviceUtils.dp2px(15);
                for (int j = 0; j < infoValues.size(); j++) {
                    if (j > 0) {
                        textPaint.setColor(getTitleColor(title.get(j - 1)));
                        canvas.drawText(title.get(j - 1), infoNameTextLeft, infoNameTextTop, textPaint);
                        textPaint.setColor(ResourceUtils.getColor(R.color.white));
                        // The value is drawn right after its title, using the measured title
                        // width, with no gap added.
                        canvas.drawText(infoValues.get(j), infoNameTextLeft + textPaint.measureText(title.get(j - 1)), infoNameTextTop, textPaint);
                    } else {
                        textPaint.setColor(ResourceUtils.getColor(R.color.white));
                        canvas.drawText(infoValues.get(j), infoNameTextLeft, infoNameTextTop, textPaint);
                    }
                    // Each row moves the baseline down 10 dp.
                    infoNameTextTop = infoNameTextTop + DeviceUtils.dp2px(10);
                }
            } else {
                //气泡放在左侧
                rectLeft = lineX - DeviceUtils.dp2px(105);
                // Mirrored: the bubble ends 5 dp left of the line and starts 105 dp left of it.
                rectRight = lineX - DeviceUtils.dp2px(5);
                canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, horLabelPaint);
                horLabelPaint.setStyle(Paint.Style.STROKE);
                horLabelPaint.setStrokeWidth(strokeWidth / 2f);
                horLabelPaint.setColor(ResourceUtils.getColor(R.color.colorItemHeadBlack_fund));
                canvas.drawRect(lineX - DeviceUtils.dp2px(105), rectTop, lineX - DeviceUtils.dp2px(5), rectBottom, horLabelPaint);
                // On this side the text starts at the bubble's left edge, with no inset.
                infoNameTextLeft = lineX - DeviceUtils.dp2px(105);
                for (int j = 0; j < infoValues.size(); j++) {
                    if (j > 0) {
                        textPaint.setColor(getTitleColor(title.get(j - 1)));
                        canvas.drawText(title.get(j - 1), infoNameTextLeft, infoNameTextTop, textPaint);
                        textPaint.setColor(ResourceUtils.getColor(R.color.white));
                        canvas.drawText(infoValues.get(j), lineX - DeviceUtils.dp2px(105) + textPaint.measureText(title.get(j - 1)), infoNameTextTop, textPaint);
                    } else {
                        textPaint.setColor(ResourceUtils.getColor(R.color.white));
                        canvas.drawText(infoValues.get(j), lineX - DeviceUtils.dp2px(105), infoNameTextTop, textPaint);
                    }
                    infoNameTextTop = infoNameTextTop + DeviceUtils.dp2px(10);
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the rest of the frame keeps what was
            // already drawn.
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Matches the exact titles from getRectTitle, colon included, and returns the color that
     * series uses in drawChartData. Any other string, such as the date row, falls back to white.
     */
    private int getTitleColor(String name) {
        switch (name) {
            case "北向资金:":
            case "融资余额:":
            case "10日净额:":
                return colorBlue;
            case "当日净额:":
            case "融资变动:":
            case "沪股通:":
            case "主力流入:":
                return colorDown;
            case "深股通:":
            case "5日净流入:":
            case "上证指数走势:":
                return colorUp;
            default:
                return ResourceUtils.getColor(R.color.white);
        }
    }

    //北向资金：北向资金、沪股通、深股通
    //融资融券：融资变动、融资余额
    //主力流入：主力流入、5日净流入或上证指数走势
    private void drawLegend(Canvas canvas) {
        // 25 raw pixels, not dp, so legend text does not scale with screen density.
        textPaint.setTextSize(25);
        String barLabel = "";
        String lineLabel = "";
        switch (chartType) {
            case 1:
                // Type 1 lays out up to three dot-and-label entries in a row, each placed after
                // the measured widths of the entries before it.
                int itemSpace = DeviceUtils.dp2px(10);
                int starWidth = DeviceUtils.dp2px(5);
                float northWidth = 0;
                float shanghaiWidth = 0;
                textPaint.setColor(colorGray);
                // An entry is drawn only when its list has data. A skipped entry keeps width 0, so
                // the entries after it move left into its place.
                if (northList.size() > 0) {
                    northWidth = textPaint.measureText("北向资金");
                    legendPaint.setStyle(Paint.Style.FILL);
                    legendPaint.setColor(colorBlue);
                    // A dot of radius 6 px, centred vertically in the top margin at chartTop / 2.
                    canvas.drawCircle(chartLeft + DeviceUtils.dp2px(6), chartTop / 2, 6, legendPaint);
                    //x轴向右侧有x偏移
                    canvas.drawText("北向资金", chartLeft + itemSpace, chartTop / 2 + DeviceUtils.dp2px(3), textPaint);
                }
                if (shanghaiList.size() > 0) {
                    shanghaiWidth = textPaint.measureText("沪股通");
                    legendPaint.setStyle(Paint.Style.FILL);
                    legendPaint.setColor(colorDown);
                    // The Shanghai dot sits after the north label: chartLeft + 10 dp + north text
                    // width + 5 dp.
                    canvas.drawCircle(chartLeft + itemSpace + northWidth + starWidth, chartTop / 2, 6, legendPaint);
                    canvas.drawText("沪股通", chartLeft + itemSpace + northWidth + starWidth + DeviceUtils.dp2px(6),
                            chartTop / 2 + DeviceUtils.dp2px(3), textPaint);
                }
                if (shenzhenList.size() > 0) {
                    textPaint.measureText("深股通");
                    legendPaint.setStyle(Paint.Style.FILL);
                    legendPaint.setColor(colorUp);
                    // The Shenzhen dot adds a second 10 dp gap and the Shanghai label width to the
                    // Shanghai dot's offset.
                    canvas.drawCircle(chartLeft + itemSpace * 2 + northWidth + starWidth + shanghaiWidth, chartTop / 2, 6, legendPaint);
                    canvas.drawText("深股通", chartLeft + itemSpace * 2 + northWidth + starWidth + shanghaiWidth + DeviceUtils.dp2px(6),
                            chartTop / 2 + DeviceUtils.dp2px(3), textPaint);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // These defaults are always replaced by one of the branches below. The final else
                // covers type 5.
                barLabel = "主力流入";
                lineLabel = "5日净流入";
                if (chartType == 3) {
                    barLabel = "主力流入";
                    lineLabel = "上证指数走势";
                } else if (chartType == 4) {
                    barLabel = "主力流入";
                    lineLabel = "5日净流入";
                } else if (chartType == 2) {
                    barLabel = "当日净额";
                    lineLabel = "10日净额";
                } else {
                    barLabel = "融资变动";
                    lineLabel = "融资余额";
                }
                float barLabelWidth = 0;
                float barLabelGap = 0;
                textPaint.setColor(colorGray);
                // The bar entry uses a small filled rectangle, and the line entry uses a dot.
                // Without bar data the line entry starts at the left edge.
                if (primaryList.size() > 0) {
                    barLabelGap = DeviceUtils.dp2px(5);
                    barLabelWidth = textPaint.measureText(barLabel);
                    legendPaint.setColor(colorDown);
                    legendPaint.setStyle(Paint.Style.FILL);
                    // The rectangle's bottom is computed from chartLeft. With chartLeft at 0 it
                    // spans 2 dp to 6 dp vertically.
                    canvas.drawRect(new Rect((int) chartLeft, DeviceUtils.dp2px(2),
                            (int) (chartLeft + DeviceUtils.dp2px(4)), (int) (chartLeft + DeviceUtils.dp2px(6))), legendPaint);
                    canvas.drawText(barLabel, chartLeft + DeviceUtils.dp2px(8), chartTop / 2, textPaint);
                }
                if (northList.size() > 0) {
                    legendPaint.setStyle(Paint.Style.FILL);
                    // Blue for types 2 and 5 and the accent color for types 3 and 4, matching the
                    // polyline color in drawChartData.
                    if (chartType != 3 && chartType != 4) {
                        legendPaint.setColor(colorBlue);
                    } else {
                        legendPaint.setColor(colorUp);
                    }
                    // Shifted right by the bar label width and its 5 dp gap, both 0 when no bar
                    // entry was drawn.
                    canvas.drawCircle(chartLeft + barLabelWidth + barLabelGap + DeviceUtils.dp2px(8),
                            chartTop / 2 - DeviceUtils.dp2px(3), 6, legendPaint);
                    canvas.drawText(lineLabel, chartLeft + barLabelWidth + barLabelGap + DeviceUtils.dp2px(12), chartTop / 2, textPaint);
                }
                break;
        }
    }

    /**
     * Type 1 draws three polylines. Every other type draws bars first and then one polyline over
     * them.
     */
    private void drawChartData(Canvas canvas) {
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        if (chartType == 1) {
            //当图表为北向资金时，北向资金、沪股通和深股通
            Path horPath = new Path();
            Path szPath = new Path();
            Path shPath = new Path();
            // Point i sits at chartLeft + pointWidth * i. Its y puts minValue on the plot's bottom
            // edge. With minValue -20 and yScale 5, a value of 10 lands (10 + 20) * 5 = 150 px
            // above the bottom.
            for (int i = 0; i < dataList.size(); i++) {
                Map<String, Object> map = dataList.get(i);
                float left = chartLeft + pointWidth * i;
                if (i == 0) {
                    shPath.moveTo(left, chartHeight - chartBottom - (
                            (map.get("sh_hk") == null ? 0 :
                                    Float.parseFloat((String) map.get("sh_hk"))) - minValue) * yScale);
                    horPath.moveTo(left, chartHeight - chartBottom - (
                            (map.get("total_cap") == null ? 0 : Float.parseFloat((String) map.get("total_cap"))
                            ) - minValue) * yScale);
                    szPath.moveTo(left, chartHeight - chartBottom - (
                            (map.get("sz_hk") == null ? 0 :
                                    Float.parseFloat((String) map.get("sz_hk"))) - minValue) * yScale);
                } else {
                    shPath.lineTo(left, chartHeight - chartBottom - (
                            (map.get("sh_hk") == null ? 0 :
                                    Float.parseFloat((String) map.get("sh_hk"))) - minValue) * yScale);
                    horPath.lineTo(left, chartHeight - chartBottom - (
                            (map.get("total_cap") == null ? 0 : Float.parseFloat((String) map.get("total_cap"))
                            ) - minValue) * yScale);
                    szPath.lineTo(left, chartHeight - chartBottom - (
                            (map.get("sz_hk") == null ? 0 :
                                    Float.parseFloat((String) map.get("sz_hk"))) - minValue) * yScale);
                }
            }
            // Drawn Shanghai, then Shenzhen, then north, so the north line ends up on top where
            // they cross.
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(colorDown);
            canvas.drawPath(shPath, linePaint);
            linePaint.setColor(colorUp);
            canvas.drawPath(szPath, linePaint);
            linePaint.setColor(colorBlue);
            canvas.drawPath(horPath, linePaint);
        } else {
            //当图表为融资融券和资金流的时候
            Path horPath = new Path();
            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setAntiAlias(true);
            // Bars are drawn as lines. Type 3 uses half strokeWidth and the others double, which
            // suits type 3's denser time axis.
            if (chartType == 3) {
                barPaint.setStrokeWidth(strokeWidth / 2f);
            } else {
                barPaint.setStrokeWidth(strokeWidth * 2);
            }
            // The zero axis sits at mid-height, and the scale fits the larger of |max| and |min|
            // into half the plot height, so the longest bar on either side just reaches the plot
            // edge. Example: max 30, min -10 and a 200px plot give 100 / 30 px per unit, so a bar
            // of 30 takes the full 100px above the axis.
            // A range of 0 gives scale 0, and every bar collapses onto the axis.
            float barRange = Math.max(Math.abs(maxBarValue), Math.abs(minBarValue));
            barScale = barRange <= 0 ? 0 :
                    (chartHeight - chartTop - chartBottom) / 2f / barRange;
            //柱状图零轴位置
            float x = (chartHeight - chartBottom - chartTop) / 2 + chartTop;
            for (int i = 0; i < dataList.size(); i++) {
                Map<String, Object> item = dataList.get(i);
                float left = chartLeft + pointWidth * i;
                float barLeft = 0;
                // Type 3 bars share x with the line points. The other types space the line by
                // xStep and shift each bar left by half a barWidth.
                if (chartType == 3) {
                    barLeft = chartLeft + pointWidth * i;
                } else {
                    left = chartLeft + xStep * i;
                    barLeft = chartLeft + i * barWidth - barWidth / 2f;
                }
                // A missing bar_data or total_cap counts as 0. A non-String value makes the cast
                // throw, and that exception is not caught here.
                float barValue = item.get("bar_data") == null ? 0 :
                        Float.parseFloat((String) item.get("bar_data"));
                float horValue = item.get("total_cap") == null ? 0 :
                        Float.parseFloat((String) item.get("total_cap"));
                float barTop = 0;
                if (i == 0) {
                    // Type 3 uses the offset and baseValue formula. The others use the minValue
                    // formula, in which minValue sits on the plot's bottom edge.
                    if (chartType == 3) {
                        horPath.moveTo(left, (float) (
                                chartHeight - chartBottom - (horValue + offset - baseValue) * yScale));
                    } else {
                        horPath.moveTo(left, chartHeight - chartBottom - (
                                (item.get("total_cap") == null ? 0 :
                                        Float.parseFloat((String) item.get("total_cap"))) - minValue) * yScale);
                    }
                } else {
                    if (chartType == 3) {
                        horPath.lineTo(left, (float) (
                                chartHeight - chartBottom - (horValue + offset - baseValue) * yScale));
                    } else {
                        horPath.lineTo(left, chartHeight - chartBottom - (
                                (item.get("total_cap") == null ? 0 :
                                        Float.parseFloat((String) item.get("total_cap"))) - minValue) * yScale);
                    }
                }
                // Positive bars rise from the axis in colorDown. Zero and negative bars go down in
                // stockGreen, and a zero bar has length 0.
                if (barValue > 0) {
                    barTop = x - Math.abs(barValue) * barScale;
                    barPaint.setColor(colorDown);
                } else {
                    barPaint.setColor(ResourceUtils.getColor(R.color.stockGreen));
                    barTop = x + Math.abs(barValue) * barScale;
                }
                // Bar ends are clamped to the range chartTop to chartHeight - chartBottom.
                if (barTop > chartHeight - chartBottom) {
                    barTop = chartHeight - chartBottom;
                }
                if (barTop < chartTop) {
                    barTop = chartTop;
                }
                canvas.drawLine(barLeft, x, barLeft, barTop, barPaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            // Types 2 and 5 get a blue line and types 3 and 4 the accent color, matching the
            // legend.
            if (chartType == 5 || chartType == 2) {
                linePaint.setColor(colorBlue);
            } else {
                linePaint.setColor(colorUp);
            }
            canvas.drawPath(horPath, linePaint);
        }
    }

    /**
     * Fills the whole chart height, margins included, with a color that follows the day or night
     * theme.
     */
    private void drawEmptyState(Canvas canvas) {
        //没有数据的空图表
        Paint pPaint = new Paint();
        pPaint.setColor(GGStyleUtils.getInstance().isDayMode() ? ColorUtils.getColor(R.color.c_F2F2F2) : Color.parseColor("#181d22"));
        pPaint.setStyle(Paint.Style.FILL);
        Rect r = new Rect();
        r.left = (int) chartLeft;
        r.top = 0;
        r.right = chartWidth;
        r.bottom = chartHeight;
        canvas.drawRect(r, pPaint);
        textPaint.setColor(ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        textPaint.setTextSize(40);
        // Centred: x is half the width minus half the text width, and the baseline is at half the
        // height. Text size 40 is in raw pixels.
        canvas.drawText("暂无数据", chartWidth / 2 - textPaint.measureText("暂无数据") / 2, chartHeight / 2, textPaint);
    }

    /*
    x轴底部文字
    北向资金、主力流入/上证指数走势：09:30 10:30 11:30 14:00 15:00
    其余类型显示数据日期，首尾为第一天和最后一天
     */
    private void drawXLabels(Canvas canvas) {
        // Axis text uses textSize 20 in raw pixels, shared with drawYLabels.
        textPaint.setTextSize(textSize);
        textPaint.setColor(colorGray);
        textPaint.setAntiAlias(true);

        // Pixel steps of one sixth and one quarter of the width, and data-index steps of n / 6 and
        // n / 4. With 60 items colWidth is 10 and gridDataStep is 15. Integer division makes these
        // steps 0 for fewer than 6 or 4 items.
        int doubleColWidth = chartWidth / (gridCount + 1);
        int gridColWidth = chartWidth / (gridCount - 1);
        int colWidth = dataList.size() / (gridCount + 1);
        int gridDataStep = dataList.size() / (gridCount - 1);

        // Types 1 and 3 show fixed session times. Type 4 shows five dates on the grid columns, and
        // types 2 and 5 show seven dates.
        switch (chartType) {
            case 1:
            case 3:
                //时间刻度 五个网格
                for (int m = 0; m < timeLabels.length; m++) {
                    float textWidth = textPaint.measureText(timeLabels[m]);
                    // The first label is left-aligned at chartLeft, the last is right-aligned to
                    // chartWidth, and the middle ones are centred on their grid column. Baselines
                    // sit 5 dp below chartHeight.
                    if (m == 0) {
                        canvas.drawText(timeLabels[m], chartLeft, chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else if (m == timeLabels.length - 1) {
                        canvas.drawText(timeLabels[m], chartWidth - textWidth, chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else {
                        canvas.drawText(timeLabels[m], chartLeft + gridColWidth * m - textWidth / 2f, chartHeight + DeviceUtils.dp2px(5), textPaint);
                    }
                }
                break;
            case 4:
                //日期刻度 与网格对齐
                for (int m = 0; m < gridCount; m++) {
                    // Five dates taken from indices 0, then gridDataStep * m, then the last. With
                    // 60 items they are 0, 15, 30, 45 and 59. Dates are reformatted from
                    // yyyy-MM-dd to MM-dd.
                    if (m == 0) {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(0).get("tdate") + ""), chartLeft, chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else if (m == gridCount - 1) {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(dataList.size() - 1).get("tdate") + ""), chartWidth -
                                textPaint.measureText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                        dataList.get(dataList.size() - 1).get("tdate") + "")),
                                chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(gridDataStep * m).get("tdate") + ""),
                                chartLeft + gridColWidth * m - textPaint.measureText(DateUtils.formatDate("yyyy-MM-dd",
                                        "MM-dd", dataList.get(gridDataStep * m).get("tdate") + "")) / 2f,
                                chartHeight + DeviceUtils.dp2px(5), textPaint);
                    }
                }
                break;
            case 2:
            case 5:
                //日期刻度 七个
                for (int m = 0; m < gridCount + 2; m++) {
                    // Seven dates from indices 0, then colWidth * m, then the last. With 60 items
                    // they are 0, 10, 20, 30, 40, 50 and 59, placed at sixths of the width. With
                    // fewer than 6 items colWidth is 0, and the inner labels repeat the first
                    // date.
                    if (m == 0) {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(0).get("tdate") + ""), chartLeft, chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else if (m == gridCount + 1) {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(dataList.size() - 1).get("tdate") + ""), chartWidth -
                                textPaint.measureText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                        dataList.get(dataList.size() - 1).get("tdate") + "")),
                                chartHeight + DeviceUtils.dp2px(5), textPaint);
                    } else {
                        canvas.drawText(DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                dataList.get(colWidth * m).get("tdate") + ""),
                                chartLeft + doubleColWidth * m - textPaint.measureText(DateUtils.formatDate("yyyy-MM-dd",
                                        "MM-dd", dataList.get(colWidth * m).get("tdate") + "")) / 2f,
                                chartHeight + DeviceUtils.dp2px(5), textPaint);
                    }
                }
                break;
        }
    }

    //y轴刻度文字
    private void drawYLabels(Canvas canvas) {
        //y轴显示的文字大小及颜色
        textPaint.setTextSize(textSize);
        // The label paint is shared with the legend and the bubble text, so its size and color are
        // set again here.
        textPaint.setColor(colorGray);
        textPaint.setAntiAlias(true);
        double leftStep = 0;
        double rightStep = 0;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The full text height places the top label just inside the plot and lifts the inner
        // labels above their grid lines.
        float h1 = metrics.descent - metrics.ascent;
        float gridHeight = (chartHeight - chartTop - chartBottom) / (float) (gridCount - 1);
        // Type 1 has one left axis from minValue to maxValue. The other types use secondMin to
        // secondMax on the left and minValue to maxValue on the right. With max 100 and min -20,
        // the step is 30 and the labels read 100, 70, 40, 10 and -20.
        if (chartType == 1) {
            leftStep = (double) (maxValue - minValue) / (gridCount > 1 ? gridCount - 1 : 1);
        } else {
            leftStep = (double) (secondMax - secondMin) / (gridCount > 1 ? gridCount - 1 : 1);
            rightStep = (double) (maxValue - minValue) / (gridCount > 1 ? gridCount - 1 : 1);
        }
        // Always five rows, matching the default gridCount. The step above is still computed from
        // gridCount.
        for (int i = 0; i < 5; i++) {
            // The top row's baseline sits one text height below chartTop. Units differ by type:
            // types 1 and 2 append the yi unit, type 3 formats only the left axis as a fund value,
            // and type 4 uses the fund format and type 5 the margin format on both axes.
            if (i == 0) {
                if (chartType == 1) {
                    canvas.drawText(StringUtils.formatNumber(maxValue) + "亿", chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                } else if (chartType == 2) {
                    canvas.drawText(StringUtils.formatNumber(secondMax) + "亿", chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue) + "亿", chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(maxValue) + "亿"), chartTop + h1, textPaint);
                } else if (chartType == 3) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMax)), chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(maxValue)), chartTop + h1, textPaint);
                } else if (chartType == 5) {
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(secondMax)), chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(maxValue)), chartWidth - textPaint.measureText(StockUtils.formatMarginValue(StringUtils.formatNumber(maxValue))), chartTop + h1, textPaint);
                } else if (chartType == 4) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMax)), chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(maxValue)), chartWidth - textPaint.measureText(StockUtils.formatFundValue(StringUtils.formatNumber(maxValue))), chartTop + h1, textPaint);
                } else {
                    canvas.drawText(StringUtils.formatNumber(secondMax), chartLeft + DeviceUtils.dp2px(2), chartTop + h1, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(maxValue)), chartTop + h1, textPaint);
                }
            } else if (i == 4) {
                // The bottom row's baseline sits 2 dp above the plot's bottom edge.
                if (chartType == 1) {
                    canvas.drawText(StringUtils.formatNumber(minValue) + "亿", chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                } else if (chartType == 2) {
                    canvas.drawText(StringUtils.formatNumber(secondMin) + "亿", chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                    canvas.drawText(StringUtils.formatNumber(minValue) + "亿", chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(minValue) + "亿"), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                } else if (chartType == 3) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMin)), chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                    canvas.drawText(StringUtils.formatNumber(minValue), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(minValue)), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                } else if (chartType == 5) {
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(secondMin)), chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(minValue)), chartWidth -
                            textPaint.measureText(StockUtils.formatMarginValue(StringUtils.formatNumber(minValue))), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                } else if (chartType == 4) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMin)), chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(minValue)), chartWidth -
                            textPaint.measureText(StockUtils.formatFundValue(StringUtils.formatNumber(minValue))), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                } else {
                    canvas.drawText(StringUtils.formatNumber(secondMin), chartLeft + DeviceUtils.dp2px(2), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                    canvas.drawText(StringUtils.formatNumber(minValue), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(minValue)), chartHeight - chartBottom - DeviceUtils.dp2px(2), textPaint);
                }
            } else {
                // Inner rows step down from the maximum by leftStep or rightStep, with the
                // baseline half a text height above the grid line.
                if (chartType == 1) {
                    //北向资金大图显示y轴
                    canvas.drawText(StringUtils.formatNumber(maxValue - leftStep * i) + "亿",
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                } else if (chartType == 2) {
                    canvas.drawText(StringUtils.formatNumber(secondMax - leftStep * i) + "亿",
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue - rightStep * i) + "亿", chartWidth -
                                    textPaint.measureText(StringUtils.formatNumber(maxValue - rightStep * i) + "亿"),
                            chartTop + gridHeight * i - h1 / 2, textPaint);
                } else if (chartType == 3) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMax - leftStep * i)),
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue - rightStep * i), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(maxValue - rightStep * i)), chartTop + gridHeight * i - h1 / 2, textPaint);
                } else if (chartType == 5) {
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(secondMax - leftStep * i)),
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                    canvas.drawText(StockUtils.formatMarginValue(StringUtils.formatNumber(maxValue - rightStep * i)), chartWidth -
                            textPaint.measureText(StockUtils.formatMarginValue(StringUtils.formatNumber(maxValue - rightStep * i))), chartTop + gridHeight * i - h1 / 2, textPaint);
                } else if (chartType == 4) {
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(secondMax - leftStep * i)),
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                    canvas.drawText(StockUtils.formatFundValue(StringUtils.formatNumber(maxValue - rightStep * i)), chartWidth -
                            textPaint.measureText(StockUtils.formatFundValue(StringUtils.formatNumber(maxValue - rightStep * i))), chartTop + gridHeight * i - h1 / 2, textPaint);
                } else {
                    canvas.drawText(StringUtils.formatNumber(secondMax - leftStep * i),
                            chartLeft + DeviceUtils.dp2px(2), chartTop + gridHeight * i - h1 / 2, textPaint);
                    canvas.drawText(StringUtils.formatNumber(maxValue - rightStep * i), chartWidth -
                            textPaint.measureText(StringUtils.formatNumber(maxValue - rightStep * i)), chartTop + gridHeight * i - h1 / 2, textPaint);
                }
            }
        }
    }

    /**
     * The order here must match getInfoValues after its date entry, and getTitleColor keys on
     * these exact strings.
     */
    public List<String> getRectTitle() {
        List<String> titles = new ArrayList<>();
        if (chartType == 1) {
            titles.add("北向资金:");
            titles.add("沪股通:");
            titles.add("深股通:");
        } else if (chartType == 2) {
            titles.add("当日净额:");
            titles.add("10日净额:");
        } else if (chartType == 5) {
            titles.add("融资变动:");
            titles.add("融资余额:");
        } else if (chartType == 3) {
            titles.add("主力流入:");
            titles.add("上证指数走势:");
        } else {
            titles.add("主力流入:");
            titles.add("5日净流入:");
        }
        return titles;
    }

    /**
     * Entry 0 is the date, and each later entry is the value for the matching title. Every value
     * is cast to String, so a non-String value throws, which drawTouchInfo catches.
     */
    public List<String> getInfoValues(Map<String, Object> map) {
        List<String> infoValues = new ArrayList<>();
        infoValues.add((String) map.get("tdate"));
        if (chartType == 1) {
            infoValues.add(StringUtils.formatNumberText((String) map.get("total_cap")) + "亿");
            infoValues.add(StringUtils.formatNumberText((String) map.get("sh_hk")) + "亿");
            infoValues.add(StringUtils.formatNumberText((String) map.get("sz_hk")) + "亿");
        } else if (chartType == 3) {
            infoValues.add(StockUtils.formatValue((String) map.get("bar_data"), true));
            infoValues.add(StringUtils.formatNumberText((String) map.get("total_cap")));
        } else if (chartType == 2) {
            infoValues.add(StringUtils.formatNumberText((String) map.get("bar_data")) + "亿");
            infoValues.add(StringUtils.formatNumberText((String) map.get("total_cap")) + "亿");
        } else if (chartType == 5) {
            infoValues.add(StockUtils.formatValue((String) map.get("bar_data"), false));
            infoValues.add(StockUtils.formatValue((String) map.get("total_cap"), false));
        } else {
            infoValues.add(StockUtils.formatValue((String) map.get("bar_data"), false));
            infoValues.add(StockUtils.formatValue((String) map.get("total_cap"), false));
        }
        return infoValues;
    }

    /**
     * The order sets the layers: the grid goes under the data, the y labels are drawn over the
     * bars and lines, and the touch overlay is drawn last.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list shows only the empty panel, and the touch overlay is skipped.
        if (dataList == null || dataList.size() <= 0) {
            drawEmptyState(canvas);
        } else {
            drawGrid(canvas);
            drawLegend(canvas);
            drawXLabels(canvas);
            drawChartData(canvas);
            drawYLabels(canvas);
            if (isTouching) {
                drawTouchInfo(canvas);
            }
        }
    }

    /**
     * Always returns true so the view keeps getting every event of a gesture, including moves
     * after a long press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList == null) {
            return true;
        }
        // The detector runs first, so a long press or tap sets touchMode before the switch below
        // reads it.
        gestureDetector.onTouchEvent(event);
        // In long-press mode each down or move event updates touchX and redraws, so the crosshair
        // follows the finger.
        if (touchMode == 1) {
            //长按后在面板上移动
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (chartTouchListener != null) {
                        chartTouchListener.onTouchStart();
                    }
                    // Stops parent containers from taking the drag while the crosshair is active.
                    setParentScrollAble(false);
                    touchX = event.getX();
                    isTouching = true;
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                // 4 is the value of MotionEvent.ACTION_OUTSIDE, handled like up and cancel.
                case 4:
                    if (chartTouchListener != null) {
                        chartTouchListener.onCancel();
                    }
                    setParentScrollAble(true);
                    isTouching = false;
                    touchMode = 0;
                    invalidate();
                    break;
            }
        } else if (touchMode == 2) {
            //单击
            switch (event.getAction()) {
                // A tap needs no redraw. It only notifies the listener and resets the mode when
                // the finger lifts.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case 4:
                    touchMode = 0;
                    if (signTouchListener != null) {
                        signTouchListener.onTouchEnd();
                    }
                    break;
            }
        }
        return true;
    }

    private void setParentScrollAble(boolean flag) {
        // true lets the parent intercept touches again, and false blocks it.
        getParent().requestDisallowInterceptTouchEvent(!flag);
    }

    //长按
    public interface OnChartTouchListener {
        /**
         * Called on each down and move event while in long-press mode, so it fires many times
         * during one drag.
         */
        void onTouchStart();

        /**
         * Called once when the long-press gesture ends.
         */
        void onCancel();
    }

    /**
     * The listener may be null, and each callback checks for null before it is used.
     */
    public void setChartTouch(OnChartTouchListener chartTouchListener) {
        this.chartTouchListener = chartTouchListener;
    }

    //单击
    public interface OnSignTouchListener {
        /**
         * Fires when a tapped gesture lifts or is cancelled.
         */
        void onTouchEnd();
    }

    public void setSignChartTouch(OnSignTouchListener signTouchListener) {
        this.signTouchListener = signTouchListener;
    }

    /**
     * Only sets state. onTouchEvent reads touchMode after feeding each event to the detector.
     */
    private class ChartGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Marks a tap, so the lift handling in onTouchEvent notifies the tap listener.
            touchMode = 2;
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Starts the overlay at once at the press point, before any move event arrives.
            touchMode = 1;
            touchX = e.getX();
            isTouching = true;
            invalidate();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
