/*
 * Draws the image through a clip path that is rebuilt on every draw from the view's current size:
 * either an oval, or a rectangle with the same x and y corner radius. A border is then stroked on
 * top. Shape and border are read from XML attributes in the constructor and can be changed later
 * through the setters, each of which invalidates to redraw. The path, rect and paint are reused
 * fields, so onDraw creates no new objects.
 */
package com.dormelio.zt_new_common.view.roundImage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dormelio.common.R;

/**
 * An image clipped to a rounded rectangle (riv_corner_radius) or to an oval (riv_oval), with an
 * optional border (riv_border_width, riv_border_color).
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float cornerRadius;
    private boolean oval;
    private float borderWidth;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Without attributes the colour stays transparent and the width stays 0, so no border is
        // drawn.
        int borderColor = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
            oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f);
            borderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.TRANSPARENT);
            // Every attribute is read before the TypedArray is recycled.
            a.recycle();
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setOval(boolean oval) {
        // Only a real change triggers a redraw.
        if (this.oval != oval) {
            this.oval = oval;
            invalidate();
        }
    }

    public boolean isOval() {
        return oval;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // save and restore limit the clip to the image content, so the border drawn afterwards is
        // not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke is centred on its outline, so the rect is inset by half the width to keep
            // the whole border inside the view. A 4 px border moves each edge 2 px inward.
            float half = borderWidth / 2f;
            bounds.inset(half, half);
            if (oval) {
                canvas.drawOval(bounds, borderPaint);
            } else {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
