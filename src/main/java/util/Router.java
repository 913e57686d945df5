/*
 * Static Java entry points that pass each call unchanged to the matching Kotlin function in
 * NavExtKt.
 */
package util;

import android.os.Bundle;

import app.ext.NavExtKt;

/**
 * 路由与 H5 页面（见 app.ext 的 openRoute、openRouteWithBundle、openHtml）
 */
public class Router {

    public static void openRoute(String route) {
        NavExtKt.openRoute(route);
    }

    public static void openRouteWithBundle(String route, Bundle bundle) {
        NavExtKt.openRouteWithBundle(route, bundle);
    }

    public static void openHtml(String url) {
        NavExtKt.openHtml(url);
    }
}
