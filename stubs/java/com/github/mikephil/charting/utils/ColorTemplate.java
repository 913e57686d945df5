// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.utils.ColorTemplate (not served): called members only.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** A color that is not drawn (the library's marker for "use another color"). */
    public static final int COLOR_NONE = 0x00112233;

    /** The marker for "skip this color": the set's own colors are used instead. */
    public static final int COLOR_SKIP = 0x00112234;

    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return Color.rgb(r, g, b);
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
