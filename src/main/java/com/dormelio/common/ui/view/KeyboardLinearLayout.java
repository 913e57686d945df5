package com.dormelio.common.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports the soft keyboard opening and closing, judged from how much of the
 * window's height is covered.
 */
public class KeyboardLinearLayout extends LinearLayout {

    public interface KeyboardChangeListener {
        void onKeyboardHidden();

        /** @param height the keyboard's height in px */
        void onKeyboardShown(int height);
    }

    private KeyboardChangeListener listener;
    private boolean keyboardShown;

    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardChangeListener(KeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        int covered = screenHeight - visible.bottom;
        // a quarter of the screen is more than any navigation bar
        boolean shown = screenHeight > 0 && covered > screenHeight / 4;
        if (listener == null || shown == keyboardShown) {
            keyboardShown = shown;
            return;
        }
        keyboardShown = shown;
        if (shown) {
            listener.onKeyboardShown(covered);
        } else {
            listener.onKeyboardHidden();
        }
    }
}
