package com.dormelio.common.ui.dialog.base;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * Full-width dialog at the bottom of the screen, with the hooks of BaseCentDailog.
 */
public abstract class BaseBottomDialog extends BaseCentDailog {

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
