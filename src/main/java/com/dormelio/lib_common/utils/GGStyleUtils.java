package com.dormelio.lib_common.utils;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.R;

/**
 * The app's colour style: day (white) or night (black). The choice is kept in SPUtils under
 * "gg_style_mode"; day is the default. Callers ask the same question under several names
 * (isDayMode, isLightStyle, isLightTheme, ...), all answered from the one stored mode.
 */
public class GGStyleUtils {

    private static final String KEY_STYLE_MODE = "gg_style_mode";

    public enum StyleMode {
        WRITE, BLACK
    }

    private static volatile GGStyleUtils instance;

    private StyleMode styleMode;

    private GGStyleUtils() {
    }

    public static GGStyleUtils getInstance() {
        if (instance == null) {
            synchronized (GGStyleUtils.class) {
                if (instance == null) {
                    instance = new GGStyleUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Same as getInstance().
     */
    public static GGStyleUtils c() {
        return getInstance();
    }

    public StyleMode getStyleMode() {
        if (styleMode == null) {
            String name = SPUtils.getInstance().getString(KEY_STYLE_MODE, StyleMode.WRITE.name());
            styleMode = StyleMode.BLACK.name().equals(name) ? StyleMode.BLACK : StyleMode.WRITE;
        }
        return styleMode;
    }

    public void setStyleMode(StyleMode mode) {
        styleMode = mode == null ? StyleMode.WRITE : mode;
        SPUtils.getInstance().put(KEY_STYLE_MODE, styleMode.name());
    }

    /**
     * Whether the night style may be switched on at all; the day style is always available.
     */
    public boolean isStyleEnabled() {
        return true;
    }

    public boolean isDayMode() {
        return getStyleMode() == StyleMode.WRITE;
    }

    /**
     * Same as isDayMode().
     */
    public boolean b() {
        return isDayMode();
    }

    public boolean isDayStyle() {
        return isDayMode();
    }

    public boolean isLightMode() {
        return isDayMode();
    }

    public boolean isLightStyle() {
        return isDayMode();
    }

    public boolean isLightTheme() {
        return isDayMode();
    }

    public boolean isWhiteStyle() {
        return isDayMode();
    }

    public boolean useDarkIcons() {
        return isDayMode();
    }

    public boolean isStatusBarDarkFont() {
        return isDayMode();
    }

    public boolean isNightMode() {
        return !isDayMode();
    }

    public boolean isNight() {
        return isNightMode();
    }

    public boolean isDark() {
        return isNightMode();
    }

    public boolean isDarkMode() {
        return isNightMode();
    }

    public boolean isDarkStyle() {
        return isNightMode();
    }

    /**
     * Page background colour resource of the current style.
     */
    @ColorRes
    public int getBackgroundColor() {
        return isDayMode() ? R.color.c_white : R.color.c_1B1B1B;
    }

    @ColorRes
    public int getBackgroundColorRes() {
        return getBackgroundColor();
    }

    @ColorRes
    public int getStatusBarColor() {
        return getBackgroundColor();
    }

    /**
     * Colour resource of titles and main text in the current style.
     */
    @ColorRes
    public int getThemeColor() {
        return isDayMode() ? R.color.textColor_333333 : R.color.c_white;
    }

    @ColorRes
    public int getThemeStyle() {
        return getBackgroundColor();
    }

    @ColorRes
    public int getStyleTheme() {
        return getThemeStyle();
    }
}
