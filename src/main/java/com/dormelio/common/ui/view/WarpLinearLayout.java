/*
 * Measures and places children in rows. onMeasure and onLayout apply the same wrap test: a new row
 * starts when the current one already holds lineSize children, or when adding horizontalSpace and
 * the next child's width would exceed the width inside padding. The two methods must stay in step
 * or children land outside the measured height. GONE children are skipped and never take a slot in
 * a row.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, wrapping to a new row when a row is full: after lineSize children,
 * or when the next child does not fit. With isFull the children of a row share its width.
 */
public class WarpLinearLayout extends ViewGroup {

    private boolean isFull;
    private int lineSize = Integer.MAX_VALUE;
    private int horizontalSpace;
    private int verticalSpace;

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
        requestLayout();
    }

    public void setLineSize(int lineSize) {
        // Zero or negative means no per-row count limit, so rows wrap only on width.
        this.lineSize = lineSize <= 0 ? Integer.MAX_VALUE : lineSize;
        requestLayout();
    }

    public void setSpace(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Equal-width cells apply only when isFull is set and lineSize is finite; otherwise
            // children keep their own widths.
            if (isFull && lineSize != Integer.MAX_VALUE) {
                // Each cell gets an equal share after the gaps: width 300, space 10 and lineSize 3
                // give (300 - 20) / 3 = 93, and three cells plus two gaps use 299, so they fit one
                // row.
                int cell = (available - horizontalSpace * (lineSize - 1)) / lineSize;
                child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int w = child.getMeasuredWidth();
            // inRow > 0 keeps the first child of a row on it even when wider than the available
            // width.
            if (inRow > 0 && (inRow >= lineSize || x + horizontalSpace + w > available)) {
                height += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
                inRow = 0;
            }
            x += (inRow > 0 ? horizontalSpace : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            inRow++;
        }
        // The last row is added here because the loop adds a row's height only when a later child
        // starts a new row.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize clips the summed height to an EXACTLY or AT_MOST parent limit.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), rowHeight = 0, inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            // Same wrap test as onMeasure, using the widths measured there.
            if (inRow > 0 && (inRow >= lineSize || x + horizontalSpace + w > available)) {
                y += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
                inRow = 0;
            }
            if (inRow > 0) x += horizontalSpace;
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            inRow++;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
