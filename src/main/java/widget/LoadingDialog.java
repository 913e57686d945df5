/*
 * Chained setters only record status-bar colour, font darkness and fitsSystemWindows; the window
 * changes when init, apply or applyStatusBar runs. dismiss and destroy drop the Activity, so any
 * later init does nothing. Several setters are aliases for the same field.
 */
package widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 沉浸式状态栏：颜色、深色字体、fitsSystemWindows，init()/apply() 时生效
 */
public class LoadingDialog {

    private Activity activity;
    /**
     * Null leaves the window's current status bar colour untouched.
     */
    private Integer statusBarColor;
    private boolean darkFont;
    /**
     * A Boolean rather than a boolean, so null means the content view's setting is left alone.
     */
    private Boolean fitsSystemWindows;

    private LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public static LoadingDialog with(Activity activity) {
        return new LoadingDialog(activity);
    }

    public static LoadingDialog create(Activity activity) {
        return new LoadingDialog(activity);
    }

    public LoadingDialog statusBarColor(@ColorRes int colorRes) {
        if (activity != null) {
            // The resource is resolved to a colour right away; without an Activity the colour
            // stays unset.
            statusBarColor = ContextCompat.getColor(activity, colorRes);
        }
        return this;
    }

    public LoadingDialog setStatusBarColor(String color) {
        try {
            statusBarColor = Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            // keeps the previous color
        }
        return this;
    }

    public LoadingDialog setStatusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public LoadingDialog setDarkStatusBar(boolean darkFont) {
        return setStatusBarDarkFont(darkFont);
    }

    /**
     * Sets the dark-font flag, like setStatusBarDarkFont.
     */
    public LoadingDialog setEnabled(boolean darkFont) {
        return setStatusBarDarkFont(darkFont);
    }

    public LoadingDialog setFitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public LoadingDialog fitsSystemWindows(boolean fits) {
        return setFitsSystemWindows(fits);
    }

    public LoadingDialog statusBarDarkFont(boolean darkFont) {
        return setStatusBarDarkFont(darkFont);
    }

    public void init() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // A translucent status bar would ignore setStatusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to draw the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar flag exists from API 23 (M); below that, or when darkFont is false,
        // it is cleared, so every init rewrites it.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Only the first child of the content view gets the setting. requestApplyInsets makes
            // it act on the current insets.
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
                content.getChildAt(0).requestApplyInsets();
            }
        }
    }

    public void apply() {
        init();
    }

    public void applyStatusBar() {
        init();
    }

    public void dismiss() {
        destroy();
    }

    public void destroy() {
        activity = null;
    }
}
