// Stand-in for com.blankj.utilcode.util.StatusBarUtils, which utilcodex 1.31.1 (served) lacks:
// the members the app calls (with BarUtils.isSupportImmersive / setImmersive, which the served
// BarUtils lacks), done with the served BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorInt;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static boolean isStatusBarLightMode(Activity activity) {
        return BarUtils.isStatusBarLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    /**
     * Colours the window's status bar; the content stays below it (no fake bar view laid over
     * the content's top, which only a status-bar inset would push down).
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        BarUtils.setStatusBarVisibility(activity, isVisible);
    }

    public static void setNavBarColor(Activity activity, @ColorInt int color) {
        BarUtils.setNavBarColor(activity, color);
    }

    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        BarUtils.setNavBarVisibility(activity, isVisible);
    }

    /**
     * Immersive (edge-to-edge, bars hidden) mode needs API 19.
     */
    public static boolean isSupportImmersive() {
        return android.os.Build.VERSION.SDK_INT >= 19;
    }

    public static void setImmersive(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void transparentStatusBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(false);
        }
    }
}
