/*
 * Oval avatar image that paints a badge bitmap over its bottom-right corner. onSizeChanged sets
 * the badge side to a third of the view width and creates the rectangles that onDraw waits for.
 * onDraw then decodes the badge resource, scales it to that side and draws it over the image. Oval
 * mode is set again on every size change and draw, so it holds whichever constructor built the
 * view.
 */
package com.dormelio.zt_new_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.R;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

public class AvatarView extends RoundedImageView {

    private boolean showBadge = true;
    private int badgeSize;
    private int badgeResId = R.mipmap.img_v;
    private Rect srcRect;
    private Rect dstRect;
    private Bitmap scaledBitmap;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initOval(Context context) {
        setOval(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setOval(true);
        if (showBadge) {
            // The resource is decoded and scaled on every draw; scaledBitmap is replaced only when
            // scaling succeeds.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), badgeResId);
            if (bm.getWidth() > 0 && bm.getHeight() > 0) {
                //进行缩放
                float scw = ((float) badgeSize) / bm.getWidth();
                float sch = ((float) badgeSize) / bm.getHeight();
                //矩阵
                Matrix matrix = new Matrix();
                //按照指定的大小进行矩阵缩放
                matrix.postScale(scw, sch);
                // A zero badgeSize, as on a view under 3px wide, makes createBitmap fail; the
                // error is logged and the previous scaled bitmap, if any, is drawn.
                try {
                    //创建一个缩放后的Bitmap的大小
                    scaledBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                } catch (Exception e) {
                    LogUtils.e("异常====》" + e.getMessage());
                }
            }
            if (srcRect != null && dstRect != null) {
                srcRect.left = 0;
                srcRect.top = 0;
                srcRect.right = getWidth();
                srcRect.bottom = getHeight();
                dstRect.left = getWidth() - badgeSize;
                dstRect.top = getWidth() - badgeSize;
                dstRect.right = getWidth();
                dstRect.bottom = getHeight();
                if (scaledBitmap != null) {
                    // x comes from the width and y from the height, so the badge sits at the
                    // bottom-right corner. For a 120px view, a 40px badge is drawn at
                    // (80, 80).
                    canvas.drawBitmap(scaledBitmap, getWidth() - badgeSize, getHeight() - badgeSize, null);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (showBadge) {
            srcRect = new Rect();
            dstRect = new Rect();
            // Truncated to an int, so widths 120 and 122 both give 40.
            badgeSize = (int) (getWidth() / 3.0f);
        }
        setOval(true);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOval(context);
    }
}
