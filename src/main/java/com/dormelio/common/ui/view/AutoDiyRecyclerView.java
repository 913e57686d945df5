/*
 * RecyclerView that reports the phases of each touch gesture to one listener and can be told by
 * outside code to drop touches. Code pairing two tables sets state 17 on one table while the other
 * is touched and 18 when it is released. In state 17, onTouchEvent returns false before the
 * listener or the normal scrolling runs.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the two-column quote tables. It reports its touches, and while the other table
 * is being dragged (scroll state 17) it ignores touches, so the two scroll as one.
 */
public class AutoDiyRecyclerView extends RecyclerView {

    public interface OnDiyTouchEventListener {
        void onTouchDown();

        void onTouchMove();

        void onTouchUp();
    }

    /** The other table is being touched. */
    public static final int STATE_OTHER_TOUCHING = 17;
    /** The other table was released. */
    public static final int STATE_OTHER_RELEASED = 18;

    private OnDiyTouchEventListener listener;
    /**
     * Starts in the released state, so touches are handled until outside code sets 17.
     */
    private int scrollState = STATE_OTHER_RELEASED;

    public AutoDiyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoDiyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoDiyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDiyTouchEventListener(OnDiyTouchEventListener listener) {
        this.listener = listener;
    }

    /**
     * Any int is stored, but only 17 changes behavior. Every other value lets touches through.
     */
    public void setScorllState(int state) {
        this.scrollState = state;
    }

    public int getScorllState() {
        return scrollState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false here means the view neither scrolls nor tells its listener about the
        // event.
        if (scrollState == STATE_OTHER_TOUCHING) {
            return false;
        }
        if (listener != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onTouchDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onTouchMove();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is reported as up, so the listener gets an end call even for an
                // interrupted gesture.
                case MotionEvent.ACTION_CANCEL:
                    listener.onTouchUp();
                    break;
            }
        }
        // The listener is informed first, then the normal RecyclerView scrolling still handles the
        // event.
        return super.onTouchEvent(e);
    }
}
