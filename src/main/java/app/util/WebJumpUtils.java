/*
 * Opens a URL with a title in the in-app web page through WebRouter.
 */
package app.util;

import android.content.Context;

/**
 * 打开 H5 页面（见 WebRouter）
 */
public class WebJumpUtils {

    public static void openWeb(Context context, String url, String title) {
        WebRouter.openWebPage(context, url, title);
    }
}
