/*
 * Handles each touch from down to up itself. Down records the finger and view positions, and move
 * drags the view once the finger passes the touch slop. Up then either snaps the view sideways to
 * the nearer parent edge or reports a click. Because onInterceptTouchEvent claims every event,
 * child views never receive touches.
 */
package com.dormelio.common.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.floating.MagnetViewListener;

/**
 * Floating button that can be dragged and, when released, snaps to the nearer side edge of its
 * parent. A touch that does not move is a click, reported to the MagnetViewListener.
 */
public class FloatingMagnetView extends FrameLayout {

    protected MagnetViewListener magnetViewListener;
    /**
     * Raw screen coordinates of the finger, plus the view's x and y, taken at ACTION_DOWN. Moves
     * are measured from these, not from the previous event. Raw values are needed because the view
     * itself moves.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.magnetViewListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Dragging starts only once the finger has gone farther than the slop. For
                // example, with a slop of 24 px, a move of dx 10 and dy 20 covers about 22.4 px
                // and is still a tap.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setX(downX + dx);
                    // Only y is clamped while dragging; x may pass the parent's sides until the
                    // snap on release.
                    setY(clampY(downY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else {
                    dealClickEvent();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps a dragged view but never counts as a click.
                if (dragging) moveToEdge();
                return true;
        }
        return super.onTouchEvent(event);
    }

    protected void dealClickEvent() {
        if (magnetViewListener != null) {
            magnetViewListener.onMagnetClick(this);
        }
    }

    private float clampY(float y) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return y;
        // Keeps the view inside the parent vertically. For example, a 1000 px parent and a 100 px
        // view allow y from 0 to 900.
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float center = getX() + getWidth() / 2f;
        // The side is chosen by the view's centre. In a 1080 px parent, a 100 px view centred at
        // 600 goes to x 980 and one centred at 400 goes to 0, while y is left unchanged.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
    }
}
