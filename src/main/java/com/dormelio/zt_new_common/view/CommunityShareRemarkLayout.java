/*
 * Constraint layout that draws a thin two-layer frame behind its children. One part is a rectangle
 * inset from the right and bottom edges; the other is a second outline shifted down and right,
 * whose visible parts are drawn as four lines. The paint and the remark bitmap are prepared once
 * in initPaint, which both constructors call.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.dormelio.common.R;

/**
 * 类描述：分享页面底部备注
 */

public class CommunityShareRemarkLayout extends ConstraintLayout {

    private Paint paint;
    private Bitmap remarkBitmap;
    //底部logo总宽
    private int bitmapWidth;
    //底部logo总高
    private int bitmapHeight;
    /**
     * Offset between the two outlines. It is passed through ConvertUtils.dp2px at every use.
     */
    private int borderInset = 4;


    public CommunityShareRemarkLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        //设置颜色
        paint.setColor(ColorUtils.getColor(R.color.textColor_333333));
        //设置线宽
        paint.setStrokeWidth(ConvertUtils.dp2px(0.8f));
        //设置为空心
        paint.setStyle(Paint.Style.STROKE);
        //设置抗锯齿
        paint.setAntiAlias(true);
        remarkBitmap = ImageUtils.getBitmap(R.drawable.share_remark_start_img);
        bitmapWidth = remarkBitmap.getWidth();
        bitmapHeight = remarkBitmap.getHeight();
    }

    /**
     * dispatchDraw runs for a view group even when onDraw is skipped, and drawing before the super
     * call lets the children paint over the frame.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 先画边框，再画子View
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // With a 300x100px view and the 4dp inset at 12px, the rectangle is (0,0)-(288,88). The
        // lines run (12,88)-(12,100), (12,100)-(300,100), (300,100)-(300,12) and
        // (288,12)-(300,12), giving a copy of the frame offset 12px down and right.
        canvas.drawRect(new Rect(0, 0, viewWidth - ConvertUtils.dp2px(borderInset), viewHeight - ConvertUtils.dp2px(borderInset)), paint);
        canvas.drawLine(ConvertUtils.dp2px(borderInset), viewHeight - ConvertUtils.dp2px(borderInset), ConvertUtils.dp2px(borderInset), viewHeight, paint);
        canvas.drawLine(ConvertUtils.dp2px(borderInset), viewHeight, viewWidth, viewHeight, paint);
        canvas.drawLine(viewWidth, viewHeight, viewWidth, ConvertUtils.dp2px(borderInset), paint);
        canvas.drawLine(viewWidth - ConvertUtils.dp2px(borderInset), ConvertUtils.dp2px(borderInset), viewWidth, ConvertUtils.dp2px(borderInset), paint);
        super.dispatchDraw(canvas);
    }

    public CommunityShareRemarkLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);

    }
}
