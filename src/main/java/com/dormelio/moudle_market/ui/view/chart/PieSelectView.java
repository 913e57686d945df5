/*
 * Draws a pie chart (type 1) or ring chart (type 2) of PieBean values as a custom Android View and
 * lets the user pick a slice by touch. setPieData or setPieDataWithTitle copies the list, sums the
 * values into pieTotal and invalidates. onDraw then derives the radius and centre from the view
 * size and margins before drawPie paints the slices clockwise from twelve o'clock. onTouchEvent
 * reuses that radius, centre and pieTotal to map a tap angle to a slice, stores it through
 * setSelectedIndex and notifies the listener. Style setters only store values and take effect on
 * the next redraw.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.chart.PieBean;

import util.StringUtils;
import resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 选择饼图 or 环形图
 * <p>
 */
public class PieSelectView extends View {
    private Paint linePaint;
    private Paint arcPaint;
    private Paint textPaint;
    private int marginLeft, marginRight, marginTop, marginBottom; //四边的距离
    private int lineSize;
    private int radius;  //半径
    private int centerX;
    private int centerY;  //圆心坐标
    private int textSize;
    private List<PieBean> pieList;
    /**
     * Sum of every getPieValue in pieList; each slice sweeps 360 * value / pieTotal degrees, and
     * touch angles are scaled back onto the same total.
     */
    private float pieTotal;

    /**
     * 1 draws a pie with percentage labels, a grey outer ring and a half-radius translucent
     * centre. 2 draws a ring with slice titles and an optional inner circle. Any other value,
     * including the default 0, draws the slices with titles only.
     */
    private int pieType;  //饼图类型

    private boolean needInnerCircle;   //是否画内部的圆
    private float innerCirclePercent;  //内部的圆半径占外圆的百分比
    private int innerCircleColor;  //内部圆的颜色

    private String title;
    private boolean needInnerTitle; //是否需要画饼上的文字
    private boolean needSelectedTitle; //是否需要显示选中饼的文字

    private OnItemSelectListener onItemSelectListener;
    /**
     * Starts at 0, so while needSelectedTitle is set the first slice is shown as selected until a
     * tap or setSelectedIndex changes it.
     */
    private int selectedIndex; //选中的项的下标

    public PieSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    /**
     * Paints the whole chart from the current fields; onDraw must have set radius, centerX and
     * centerY before this runs.
     */
    private void drawPie(Canvas canvas) {
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ResourceUtils.getColor(R.color.actionsheet_gray));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Full line height of the text, used to place text vertically around a point.
        float textMiddleHeight = fm.descent - fm.ascent;

        // With no data only the placeholder is drawn, at twice the text size and centred in the
        // view.
        if (pieList == null || pieList.isEmpty()) {
            textPaint.setTextSize(textSize * 2);
            float width = textPaint.measureText("暂无数据");
            canvas.drawText("暂无数据", getWidth() / 2 - width / 2, getHeight() / 2 + textMiddleHeight / 2, textPaint);
        } else {
            //画线
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(lineSize);

            //画扇形
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeWidth(lineSize);
            arcPaint.setStyle(Paint.Style.STROKE);

            // Grey outline slightly larger than the pie, drawn first so the filled slices cover
            // its inside.
            if (1 == pieType) {//画饼图
                arcPaint.setColor(ResourceUtils.getColor(R.color.actionsheet_gray));
                canvas.drawCircle(centerX, centerY, 1.05f * radius, arcPaint);
            }

            RectF rect = new RectF();
            rect.left = centerX - radius;
            rect.top = centerY - radius;
            rect.right = centerX + radius;
            rect.bottom = centerY + radius;

            RectF rect2 = new RectF();  //选中的饼图起始
            // Slightly larger square used for the selected slice, so it sits 3% further out than
            // the others.
            float altRadius = 1.03f * radius;
            rect2.left = centerX - altRadius;
            rect2.top = centerY - altRadius;
            rect2.right = centerX + altRadius;
            rect2.bottom = centerY + altRadius;

            // Canvas angles grow clockwise from three o'clock, so 270 starts the first slice at
            // twelve o'clock.
            float startAngle = 270; //起始的位置角度

            arcPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < this.pieList.size(); i++) {
                //设置不同的颜色（线）
                if (pieList.get(i).getColorValue() instanceof Integer) {//资源id
                    linePaint.setColor(ResourceUtils.getColor((int) pieList.get(i).getColorValue()));
                    arcPaint.setColor(ResourceUtils.getColor((int) pieList.get(i).getColorValue()));
                } else if (pieList.get(i).getColorValue() instanceof String) {//颜色值
                    linePaint.setColor(Color.parseColor((String) pieList.get(i).getColorValue()));
                    arcPaint.setColor(Color.parseColor((String) pieList.get(i).getColorValue()));
                }

                float scaleAngle = 0;
                // A zero total gives every slice a zero sweep instead of dividing by zero.
                // Example: values 1 and 3 give sweeps of 90 and 270 degrees.
                if (pieTotal != 0) {
                    scaleAngle = 360 * (pieList.get(i).getPieValue() / pieTotal);
                }

                //当前选中的饼图，位置稍微靠外
                RectF viewRect = needSelectedTitle && (selectedIndex == i) ? rect2 : rect;
                canvas.drawArc(viewRect, startAngle, scaleAngle, true, arcPaint);

                // Pie-type labels show the slice's share as a percentage; for example, value 1 of
                // a total of 4 formats "25.0" and appends %. Other types use the bean title.
                String text = 1 == pieType ? pieTotal == 0 ? "" : StringUtils.formatNumber(String.valueOf(pieList.get(i).getPieValue() * 100.0f / pieTotal)) + "%"
                        : pieList.get(i).getTitle();

                //画线标识
                float startAngleTemp = startAngle + scaleAngle / 2.0f;
                float startX = centerX + radius * 1.0f * (float) Math.cos((float) (startAngleTemp / 180 * Math.PI));
                float startY = centerY + radius * 1.0f * (float) Math.sin((float) (startAngleTemp / 180 * Math.PI));

                float endX, endY;
                //当前选中的饼图，画标识
                if (needSelectedTitle && (selectedIndex == i)) {
                    // Angle away from the vertical axis, folded into 0..90: 0 at the top or
                    // bottom, 90 at the left or right. Example: a mid-angle of 315 gives 45 and a
                    // ratio of 0.5.
                    float angle = Math.abs((startAngleTemp - 270) % 180);
                    if (angle > 90) angle = 180 - angle;  //对称位置一样

                    float ratio = angle / 90; //角度占比
                    //不断变化的半径
                    float alteredRadius2 = 1.07f + 0.25f * ratio;  //饼图标的直线长度
                    endX = centerX + radius * alteredRadius2 * (float) Math.cos((float) (startAngleTemp / 180 * Math.PI));
                    endY = centerY + radius * alteredRadius2 * (float) Math.sin((float) (startAngleTemp / 180 * Math.PI));
                    canvas.drawLine(startX, startY, endX, endY, linePaint);

                    // With the default lineSize of 2, the horizontal segment is 200 px near the
                    // vertical axis and 100 px at the sides.
                    float lineLength = lineSize * (100 - ratio * 50);  //线的长度
                    // Slices on the right half extend the segment to the right; all others extend
                    // it to the left.
                    float nextEndX = startX > centerX ? endX + lineLength : endX - lineLength;
                    //起点
                    canvas.drawLine(endX, endY, nextEndX, endY, linePaint);

                    //画圆
                    canvas.drawCircle(nextEndX, endY, lineSize * 3, linePaint);

                    //画标识文字
                    float textWidth = textPaint.measureText(text); //文字宽度
                    // Right-side text starts 10 line widths after the dot; left-side text ends 10
                    // line widths before it.
                    float realEndX = nextEndX - (startX > centerX ? lineSize * -10 : textWidth + lineSize * 10);
                    canvas.drawText(text, realEndX, endY + textMiddleHeight / 4, textPaint);

                }

                //画饼图的文字
                if (needInnerTitle && !TextUtils.isEmpty(text)) {
                    // The paint keeps this colour for the rest of the pass, so later leader labels
                    // in the same draw use it too.
                    textPaint.setColor(Color.RED);

                    // Centres the text halfway between the pie centre and the slice's edge point.
                    float realTextX = centerX + (startX - centerX - textPaint.measureText(text)) / 2;
                    canvas.drawText(text, realTextX, centerY + (startY - centerY + textMiddleHeight) / 2, textPaint);
                }
                // The next slice starts where this one ended, so the sweeps add up to 360 whenever
                // pieTotal is non-zero.
                startAngle += scaleAngle;
            }

            // Drawn after the slices so it covers their inner half, which matches the radius / 2
            // dead zone in onTouchEvent.
            if (1 == pieType) { //画饼图内部的白色透明圆
                arcPaint.setColor(ResourceUtils.getColor(R.color.half_alpha_white));
                canvas.drawCircle(centerX, centerY, radius / 2, arcPaint);

            } else if (2 == pieType) { //画环形图内部的圆
                if (needInnerCircle) {
                    arcPaint.setColor(innerCircleColor);
                    canvas.drawCircle(centerX, centerY, radius * innerCirclePercent, arcPaint);

                    if (!TextUtils.isEmpty(title)) {
                        // A title containing a minus sign is shown in the green colour; any other
                        // title is shown in red.
                        if (title.contains("-")) {
                            textPaint.setColor(ResourceUtils.getColor(R.color.stockGreen));
                        } else {
                            textPaint.setColor(ResourceUtils.getColor(R.color.stockRed));
                        }
                        textPaint.setTextAlign(Paint.Align.CENTER);

                        // Up to the first five characters go above the centre and the rest below.
                        canvas.drawText(title.substring(0, Math.min(5, title.length())), centerX, centerY - textMiddleHeight * 1f / 3, textPaint);
                        canvas.drawText(title.substring(Math.min(5, title.length()), title.length()), centerX, centerY + textMiddleHeight, textPaint);
                    }
                }
            }
        }
    }

    /**
     * Shared by both constructors. Sizes are raw pixels, and the inner circle colour follows the
     * app's light or dark style at construction time.
     */
    private void initDefaults() {
        marginLeft = 0;
        marginRight = 0;
        marginTop = 0;
        marginBottom = 0;
        lineSize = 2;
        textSize = 21;
        innerCircleColor = ResourceUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.c_F5F6F9 : R.color.black);
        innerCirclePercent = 0.33f;

        linePaint = new Paint();
        arcPaint = new Paint();
        textPaint = new Paint();
        pieList = new ArrayList<>();
    }

    /**
     * The title is stored even when the list is null or empty. In that case the old data stays and
     * no redraw is requested, so the new title appears only at a later invalidate.
     */
    public void setPieDataWithTitle(String title, List<PieBean> pieList) {
        this.title = title;
        if (pieList != null && pieList.size() > 0) {
            this.pieList.clear();
            this.pieList.addAll(pieList);

            // pieTotal is reset before summing so that repeated calls do not accumulate.
            pieTotal = 0;
            for (int i = 0; i < pieList.size(); i++) {
                float val = pieList.get(i).getPieValue();
                pieTotal += val;
            }
            invalidate();
        }
    }

    public int getInnerCircleColor() {
        return innerCircleColor;
    }

    public float getInnerCirclePercent() {
        return innerCirclePercent;
    }

    public int getLineSize() {
        return lineSize;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public boolean getNeedSelectedTitle() {
        return needSelectedTitle;
    }

    public int getPieType() {
        return pieType;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius and centre are recomputed on every draw. The radius is the smaller half of
        // the inner width or height, less ConvertUtils.dp2px(12.0F). onTouchEvent reads these values, so they
        // are 0 until the first draw.
        int h = getHeight() - marginBottom - marginTop;
        int w = getWidth() - marginLeft - marginRight;
        int commonRadius = (h > w) ? w / 2 : h / 2;
        radius = commonRadius - ConvertUtils.dp2px(12.0F);
        // Example: a 400 x 300 view with no margins gives a centre of (200, 150) and a radius of
        // 150 less 12 dp in pixels.
        centerX = w / 2 + marginLeft;
        centerY = h / 2 + marginTop;
        drawPie(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled; returning true for it asks the framework to deliver the
        // rest of the gesture to this view.
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            final float x = event.getX();
            final float y = event.getY();
            final float centreX = x - centerX;
            final float centreY = y - centerY;
            final float range = (float) Math.sqrt(Math.pow(centreX, 2.0) + Math.pow(centreY, 2.0));

            // Hits count only within the ring between half the radius and the radius; the outward
            // offset of the selected slice is not included.
            if (range <= radius && range >= radius / 2.0f) {
                final float angle = (float) Math.toDegrees(Math.atan2(centreY, centreX));
                // atan2 on screen coordinates grows clockwise from three o'clock, like the drawing
                // angles. This maps it into 0..360 and then shifts it by 90 so that twelve o'clock
                // is 0, where the first slice starts. Example: a tap straight above the centre
                // gives -90, then 270, then 0; a tap to the right gives 90, which is a quarter of
                // pieTotal.
                float touchAngle = angle < 0 ? angle + 360 : angle;
                touchAngle = (touchAngle + 90) % 360;
                final float scale = touchAngle / 360f * pieTotal;
                float sum = 0;
                for (int i = 0; i < pieList.size(); i++) {
                    final float value = pieList.get(i).getPieValue();
                    // Walks the cumulative values until scale falls inside a slice; on a shared
                    // boundary the earlier slice wins because of the break.
                    if (scale >= sum && scale <= sum + value) {
                        setSelectedIndex(i);
                        if (onItemSelectListener != null) {
                            onItemSelectListener.onItemSelected(pieList.get(i), i);
                        }
                        break;
                    }
                    sum += value;
                }
                // The tap is consumed even if no slice matched.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setInnerCircleColor(int innerCircleColor) {
        this.innerCircleColor = innerCircleColor;
    }

    public void setInnerCirclePercent(float innerCirclePercent) {
        this.innerCirclePercent = innerCirclePercent;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setNeedInnerCircle(boolean needInnerCircle) {
        this.needInnerCircle = needInnerCircle;
    }

    public void setNeedInnerTitle(boolean needInnerTitle) {
        this.needInnerTitle = needInnerTitle;
    }

    public void setNeedSelectedTitle(boolean needSelectedTitle) {
        this.needSelectedTitle = needSelectedTitle;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setPieData(List<PieBean> pieList) {
        // Same as setPieDataWithTitle but leaves the title untouched; a null or empty list is
        // ignored and keeps the current data.
        if (pieList != null && pieList.size() > 0) {
            this.pieList.clear();
            this.pieList.addAll(pieList);
            pieTotal = 0;
            for (int i = 0; i < pieList.size(); i++) {
                float val = pieList.get(i).getPieValue();
                pieTotal += val;
            }
            invalidate();
        }
    }

    /**
     * Does not redraw; call it before setting data, or invalidate afterwards.
     */
    public void setPieType(int pieType) {
        this.pieType = pieType;
    }

    /**
     * Redraws immediately but does not call the listener; only taps do that.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public PieSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Called from onTouchEvent with the tapped bean and its index, after selectedIndex has been
     * updated.
     */
    public interface OnItemSelectListener {
        void onItemSelected(PieBean pieBean, int position);
    }
}
